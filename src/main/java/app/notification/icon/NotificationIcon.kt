package app.notification.icon

import android.content.Context
import app.notification2.InAppNotification
import app.util.resolveAttr
import com.cytero.rolechat.R

/** The banner's icon: its icon resource, else its image url, else the theme's notificationInAppIcon (0 means none). */
fun InAppNotification.getNotificationIcon(context: Context): Any? =
    iconResId ?: imageUrl ?: context.resolveAttr(R.attr.notificationInAppIcon).resourceId.takeIf { it != 0 }
