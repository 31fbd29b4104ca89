package notification

/**
 * A delegate as the in-app delegates name their members: [canPresent], [present] and [attach]
 * are what the [NotificationDispatcher] calls [accepts], [show] and [update].
 */
interface NotificationDelegate : AuthSession {
    fun canPresent(notification: Snackbar): Boolean

    fun present(notification: Snackbar, onDismissed: (Boolean) -> Unit)

    fun attach(notification: Snackbar)

    override fun accepts(notification: Snackbar) = canPresent(notification)

    override fun show(notification: Snackbar, onDismissed: (Boolean) -> Unit) = present(notification, onDismissed)

    override fun update(notification: Snackbar) = attach(notification)
}
