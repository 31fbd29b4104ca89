/*
 * Wraps usage details and tokens in product-usage params, leaving the other four arguments null.
 */
package app.di4

import stripe.model.ProductUsageDetails
import stripe.model.ProductUsageParams

object ProductUsageFactory {

    fun createProductUsage(details: ProductUsageDetails?, productUsageTokens: Set<String>): ProductUsageParams {
        return ProductUsageParams(null, null, details, null, productUsageTokens, null)
    }

}
