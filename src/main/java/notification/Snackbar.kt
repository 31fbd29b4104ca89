package notification

/**
 * A message the [NotificationDispatcher] shows: an in-app banner, a toast or a notice. Two with the
 * same key are the same message, so the later one replaces the one on screen.
 */
interface Snackbar {
    fun key(): Any?
}
