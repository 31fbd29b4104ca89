/*
 * A payment state that carries the throwable that made payment fail.
 */
package app.profile4

data class PaymentFailed(val throwable: Throwable) : PaymentState()
