/*
 * Serializable paywall offer that pairs a gems amount with prices kept as ready-to-show strings
 * and an integer discount.
 */
package app.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cytero.rolechat.domain.entity.gems.GemsPaywallProduct")
data class GemsPaywallProduct(
    val productId: String,
    val gemsAmount: Long,
    val discount: Int,
    val newPrice: String,
    val oldPrice: String,
) {
    companion object {
        /**
         * Fallback product with fixed literal values, none computed from another;
         * GemsPricesConfig.DEFAULT uses it as its expense product.
         */
        val DEFAULT = GemsPaywallProduct(
            productId = "prod_Stx6nmFzSnrOEb",
            gemsAmount = 1655L,
            discount = 18,
            newPrice = "$49.99",
            oldPrice = "$60.56",
        )
    }
}
