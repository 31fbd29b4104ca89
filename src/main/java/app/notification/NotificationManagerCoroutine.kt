package app.notification

//PENDING import app.core.requestByName
import app.push.PushIntentHandler
import app.lambdas.SwitchLambda
//PENDING import notification.NotificationDuration

internal suspend fun showNotification(
    dependencies: NotificationClickActionFactory,
    title: String,
    clickAction: PushIntentHandler
) {
    // The title becomes the notification text, and clickAction is wrapped to run on tap.
    //PENDING the in-app banner (requestByName, NotificationDuration, app.notification2.NotificationInApp and its
    //PENDING delegate app.inapp.InAppNotificationManager) is not in the build yet.
    //PENDING dependencies.notificationManager.requestByName(
    //PENDING     text = title,
    //PENDING     duration = NotificationDuration.LONG,
    //PENDING     onClick = SwitchLambda(clickAction, 7)
    //PENDING )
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
