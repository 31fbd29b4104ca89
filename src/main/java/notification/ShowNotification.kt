package notification

import app.core.requestByName

/** Shows [message] as an in-app banner until it is dismissed. */
suspend fun NotificationDispatcher.showNotification(message: String) = requestByName(message)
