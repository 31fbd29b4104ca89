/*
 * A general in-app notification whose text, title, icon, image URL, duration, associate value,
 * dismissibility and click action all come from the caller. createView picks the layout from the
 * theme and shows the arrow only when there is a click action. bindView then shows or hides the
 * icon and sets the title text. Only bindView fills in content, so it must follow createView on
 * the same view.
 */
package app.notification2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.notification.Duration
import app.notification.icon.getNotificationIcon
import app.notification.view.InAppNotificationContainer
import app.ui.inflateView
import app.util.resolveAttr
import app.util.resolveText
import coil.load
import com.cytero.rolechat.R

class NotificationInApp(
    override val text: CharSequence? = null,
    override val titleResId: Int? = null,
    override val iconResId: Int?,
    override val imageUrl: String?,
    override val duration: Duration,
    override val associate: Any,
    override val dismissible: Boolean,
    override val onClick: (() -> Unit)?,
) : InAppNotification {

    override val timestamp: Long? = null

    override fun createView(viewGroup: InAppNotificationContainer): View {
        val context = viewGroup.context

        // A theme may supply its own layout; fall back to the default one otherwise
        @LayoutRes val layout = context.resolveAttr(R.attr.notificationInAppLayout).resourceId.takeIf { it != 0 }
            ?: R.layout.layout_notification_in_app
        val view = viewGroup.inflateView(layout, false)
        // The arrow marks the notification as tappable, so it is hidden when onClick is null.
        view.findViewById<ImageView>(R.id.notificationInAppArrowImageView)?.isVisible = onClick != null
        return view
    }

    override fun bindView(view: View) {
        val context = view.context
        val icon = getNotificationIcon(context)
        val imageView = view.findViewById<ImageView>(R.id.notificationInAppIconImageView)
        // When no icon resolves, the icon view is hidden and takes no space, and nothing is loaded
        // into it.
        imageView.isVisible = icon != null
        if (icon != null) {
            imageView.load(icon)
        }
        view.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text = resolveText(context)
    }
}
