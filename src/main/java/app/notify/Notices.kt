package app.notify

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.core.requestByName
import notification.NotificationDispatcher

/** Shows [message] with [iconRes] as an in-app banner until it is dismissed. */
suspend fun NotificationDispatcher.requestWithDefaults(@StringRes message: Int, @DrawableRes iconRes: Int) =
    requestByName(text = null, iconResId = iconRes, titleResId = message)
