package app.chat4

import androidx.annotation.StringRes
import app.core.requestByName
import notification.NotificationDispatcher

/**
 * Shows the string [messageResId] as an in-app banner and suspends until it is dismissed.
 */
internal suspend fun NotificationDispatcher.showMessage(@StringRes messageResId: Int) =
    requestByName(null, titleResId = messageResId)
