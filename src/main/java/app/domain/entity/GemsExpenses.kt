/*
 * Discovery limit plus a paywall product; the one-argument constructor fixes the limit at 5.
 */
package app.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = GemsExpensesSerializer::class)
data class GemsExpenses(
    val discoveryLimit: Long,
    val gemsPaywallProduct: GemsPaywallProduct
) {
    constructor(gemsPaywallProduct: GemsPaywallProduct) : this(5L, gemsPaywallProduct)
}
