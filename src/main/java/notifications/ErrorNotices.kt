package notifications

import app.core.requestByName
import app.notice.NotificationManager

/** Shows the string [text] with [icon] as an in-app banner; returns once it is dismissed. */
suspend fun NotificationManager.showErrorStart(text: Int, icon: Int) {
    dispatcher.requestByName(text = null, iconResId = icon, titleResId = text)
}
