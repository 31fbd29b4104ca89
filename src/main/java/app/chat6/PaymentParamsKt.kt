/*
 * Returns params with the payment data's entries merged into its source map.
 */
package app.chat6

import app.payment.PaymentDataSource

fun mergePaymentData(params: LinkedHashMap<String, Any?>, paymentData: PaymentDataSource?): Map<String, Any?> {
    val mutableParams = params.toMutableMap()
    // Only the first key found is merged, so if both are present, "source_data" is updated and
    // "payment_method_data" is left as it is.
    val existingSource = arrayOf("source_data", "payment_method_data").firstOrNull { params.containsKey(it) }
    if (existingSource != null) {
        // A non-map value returns params unchanged. Example: {source_data={a=1}} with data {b=2}
        // gives {source_data={a=1, b=2}}; on a shared key the payment data wins.
        val sourceData = (params[existingSource] as? Map<*, *>) ?: return params
        val transientData = paymentData?.data ?: emptyMap()
        mutableParams[existingSource] = sourceData + transientData
    }
    return mutableParams
}
