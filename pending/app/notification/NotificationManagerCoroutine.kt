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
    // The title becomes the notification text, and clickAction is wrapped to run on tap.
    dependencies.notificationManager.requestByName(
        text = title,
        duration = NotificationDuration.LONG,
        onClick = SwitchLambda(clickAction, 7)
    )
}
