/*
 * Reports a notification as received through the receiver dependencies, either directly as a
 * suspend function or wrapped as a coroutine block.
 */
package app.notification

internal suspend fun markNotificationReceived(
    dependencies: NotificationReceiverDependencies,
    pushId: String?,
    type: String
) {
    // A null push id is sent as an empty string. The timestamp is in whole seconds with the
    // remainder dropped, e.g. 12345 ms becomes 12.
    dependencies.markNotificationAsReceivedInteractor.sendNotificationReceived(
        notificationId = pushId.orEmpty(),
        timestamp = System.currentTimeMillis() / 1000,
        type = type
    )
}

/** Runs [markNotificationReceived] in the scope it is launched in; a missing type is sent empty. */
internal class MarkNotificationReceivedCoroutine(
    private val dependencies: NotificationReceiverDependencies,
    private val pushId: String?,
    private val type: String?,
    continuation: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        markNotificationReceived(dependencies, pushId, type.orEmpty())
}
