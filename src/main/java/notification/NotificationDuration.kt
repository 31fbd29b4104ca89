package notification

/** How long an in-app banner stays, as the callers of `app.core.requestByName` name it. */
typealias NotificationDuration = app.notification.Duration
