/*
 * An in-app notice that the user lacks gems. It shows the caller's text, the notification icon and
 * a fixed gem image. All other properties are constant: no title, an info icon, default duration,
 * no click, dismissible false and an empty string as associate. createView inflates the layout
 * unattached, and bindView fills it.
 */
package app.notification2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.notification.Duration
import app.notification.icon.getNotificationIcon
import app.notification.view.InAppNotificationContainer
import app.ui.inflateView
import app.util.resolveText
import coil.load
import com.cytero.rolechat.R

class NotEnoughGemsInApp(
    override val text: CharSequence,
) : InAppNotification {

    /**
     * This drawable is loaded through Coil into its own image view next to the text.
     */
    private val gemIconResId: Int = R.drawable.ic_gem

    override val titleResId: Int? = null

    override val associate: Any = ""

    override val iconResId: Int = R.drawable.ic_notify_info

    override val imageUrl: String? = null

    override val duration: Duration = Duration.DEFAULT

    override val timestamp: Long? = null

    override val dismissible: Boolean = false

    override val onClick: (() -> Unit)? = null

    override fun createView(viewGroup: InAppNotificationContainer): View =
        viewGroup.inflateView(R.layout.layout_not_enough_gems_notification_in_app, false)

    override fun bindView(view: View) {
        val context = view.context
        view.findViewById<TextView>(R.id.notEnoughGemsInAppAmountText)?.text = resolveText(context)
        view.findViewById<ImageView>(R.id.notEnoughGemsInAppIconImage)?.load(getNotificationIcon(context))
        view.findViewById<ImageView>(R.id.notEnoughGemsInAppGemImage)?.load(gemIconResId)
    }
}
