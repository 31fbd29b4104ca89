package app.payment

/**
 * A payment's data that is sent along with its confirm parameters (merged into their
 * source_data or payment_method_data by mergePaymentData).
 */
interface PaymentDataSource {
    val data: Map<String, Any?>
}
