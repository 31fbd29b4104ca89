/*
 * Data class carrying one payment secret; equal secrets mean equal instances.
 */
package app.profile4

data class Payment(
    val paymentSecret: String,
) : ChatToolbarBindingImpl()
