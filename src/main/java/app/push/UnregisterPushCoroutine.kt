package app.push

import app.notification.NotificationStatusInteractors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

/** Records with the backend that the push behind [handler] was received (device clock, whole seconds). */
class UnregisterPushCoroutine(
    private val handler: PushIntentHandler,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val interactors = handler.get<NotificationStatusInteractors>()
        interactors.markNotificationAsReceivedInteractor.sendNotificationReceived(
            handler.pushId.orEmpty(), System.currentTimeMillis() / 1000, handler.type
        )
    }
}
