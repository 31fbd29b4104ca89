package notification

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A central manager for the in-app notification system that orchestrates its appearance and lifecycle.
 *
 * This class ensures that a specific type of notification is not shown again until the currently
 * active one of that type has been dismissed. It uses a queue (`pendingNotifications`)
 * to manage requests from multiple senders for the same type.
 *
 * Key Responsibilities:
 * - **Routing:** Directs notifications to the correct [AuthSession] implementation based on their type.
 * - **Key Management:** A notification with the same `key()` as the active one of its type updates
 * the active one instead of stacking up.
 * - **State Management:** Keeps track of which notifications are currently active, ensuring only one
 * of each type is on screen at a time.
 * - **Queuing:** Notifications with a different key are kept as `PendingNotification` instances
 * until the active one is dismissed.
 *
 * @property delegates A list of all available [AuthSession] delegates, injected by Koin.
 */
class NotificationDispatcher(val delegates: List<AuthSession>) {
    /**
     * Queue shared by all delegate types, in arrival order. A dismissal re-dispatches at most one
     * entry, the first whose key differs from every active one.
     */
    private val pendingNotifications = mutableListOf<PendingNotification>()
    /**
     * One slot per delegate class. A delegate's slot is filled before show is called and emptied
     * in processNotification.
     */
    val activeNotifications = mutableMapOf<Class<out AuthSession>, Snackbar>()

    /**
     * The primary public method to show a notification. This is the central entry point that enforces
     * the "one notification per type" rule and manages the queue.
     */
    fun dispatchNotification(item: PendingNotification) {

        // 1. Find the correct delegate capable of handling this type of notification.
        val delegate  = delegates.find {
            // The first delegate in the list that accepts wins. No match throws
            // IllegalStateException.
            it.accepts(item.notification)
        } ?: error("not found notification delegate for this type ${item.notification::class.java.simpleName}")
        // 2. Enforce the one-active-notification-per-type rule.

        val currentNotification  = activeNotifications[delegate::class.java]


        // Uses equals, so a notification equal to the active one goes to the else branch and is
        // shown again in the same slot.
        if (currentNotification != null && currentNotification != item.notification) {
            // 3. Queuing if key mismatch
            if (currentNotification!!.key() == item.notification.key()) {
                //assign new one
                delegate.update(item.notification)
                return
            } else {
                // it will be displayed after current active one get dismiss
                pendingNotifications.add(item)
                // Waits here until processNotification picks it after a dismissal.
                return
            }


        } else {
            // 4. If the slot is free, call the delegate to display the notification.
            activeNotifications[delegate::class.java] = item.notification

            // The callback resumes every waiter of this item with 0.
            delegate.show(item.notification) {
                item.continuations.forEach { it(0) }
            }
        }
    }

    /**
     * Called when a notification is dismissed. This is the core of the queuing mechanism.
     *
     * It frees the slot of the dismissed notification's type and dispatches the first pending
     * notification whose key differs from every active one.
     */
    suspend fun processNotification(item: Snackbar) {
        // Runs the slot removal and the re-dispatch on the main thread.
        withContext(Dispatchers.Main) {
            // The slot is found by the same accepts lookup that dispatchNotification uses.
            val previous = activeNotifications.remove(
                delegates.find { it.accepts(item) }!!::class.java
            )

            // Iterate through the queue to find the first notification that is NOT currently active.
            // This prevents showing a second banner from the same app if one is already on screen.
            val iterator = pendingNotifications.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()


                // Items may belong to another delegate type. If that slot is still taken,
                // dispatchNotification appends the item to the end of the queue again.
                if (activeNotifications.values.none { it.key() == next.notification.key() }
                ) {

                    //remove from pending
                    iterator.remove()
                    dispatchNotification(next)
                    // Only one queued item is dispatched per dismissal.
                    return@withContext
                }
            }
        }
    }
}
