/*
 * Serializable gems pricing config that pairs income settings with expense settings, each under a
 * fixed serial name.
 */
package app.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cytero.rolechat.domain.entity.gems.GemsPricesConfig")
data class GemsPricesConfig(
    val income: GemsIncome,
    val expense: GemsExpenses,
) {
    companion object {
        @JvmField
        val DEFAULT = GemsPricesConfig(
            income = GemsIncome(
                dailyReward = DailyReward(),
            ),
            expense = GemsExpenses(
                gemsPaywallProduct = GemsPaywallProduct.DEFAULT,
            ),
        )
    }
}
