/*
 * Shows a long-duration notification whose text is the given title through the factory's
 * dispatcher, with its click tied to the supplied handler. The class wraps the same call as a
 * coroutine block.
 */
package app.notification

import app.core.requestByName
import app.push.PushIntentHandler
import app.lambdas.SwitchLambda
import notification.NotificationDuration

internal suspend fun showNotification(
    dependencies: NotificationClickActionFactory,
    title: String,
    clickAction: PushIntentHandler
) {
    // onClick receives a SwitchLambda built around clickAction, not the handler itself.
    dependencies.notificationManager.requestByName(
        text = title,
        duration = NotificationDuration.LONG,
        onClick = SwitchLambda(clickAction, 7)
    )
}

/** Runs [showNotification] in the scope it is launched in. */
internal class NotificationManagerCoroutine(
    private val dependencies: NotificationClickActionFactory,
    private val title: String,
    private val clickAction: PushIntentHandler,
    continuation: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = showNotification(dependencies, title, clickAction)
}
