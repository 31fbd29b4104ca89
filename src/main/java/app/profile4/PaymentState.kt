package app.profile4

/**
 * The payment sheet's answer, which the activity hands back on the activity bus's commands.
 */
sealed class PaymentState

/** The payment went through. */
data object PaymentSuccessState : PaymentState()

/** The user closed the sheet without paying. */
data object PaymentCancelledState : PaymentState()
