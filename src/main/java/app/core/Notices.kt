package app.core

import androidx.annotation.StringRes
import app.notify.requestWithDefaults
import com.cytero.rolechat.R
import notification.NotificationDispatcher

/** Shows [message] as an in-app notice with the information icon. */
suspend fun NotificationDispatcher.requestWithDefaults(@StringRes message: Int) =
    requestWithDefaults(message, R.drawable.ic_notify_info)
