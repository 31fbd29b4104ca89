package notification

/**
 * One way of showing [Snackbar]s. The [NotificationDispatcher] routes each message to the first
 * delegate that accepts it and keeps one message per delegate on screen.
 */
interface AuthSession {
    fun accepts(notification: Snackbar): Boolean

    /** Shows the message; [onDismissed] runs once it is gone (true when the user dismissed it). */
    fun show(notification: Snackbar, onDismissed: (Boolean) -> Unit)

    /** Puts a message with the same key in place of the one on screen. */
    fun update(notification: Snackbar)
}
