/*
 * An in-app notification about gems being credited or spent. isCredited chooses the title string,
 * the subtitle string and the subtitle color, and amount is formatted into the subtitle. It has no
 * text, no image URL, no timestamp and no click action, and dismissible is false. createView
 * inflates the layout without attaching it, and bindView then fills in the title, the icon and the
 * subtitle on that view.
 */
package app.notification2

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import app.notification.Duration
import app.notification.icon.getNotificationIcon
import app.notification.view.InAppNotificationContainer
import app.ui.inflateView
import app.util.resolveText
import coil.load
import com.cytero.rolechat.R

class GemsNotificationInApp(
    val isCredited: Boolean,
    val amount: Long,
    override val iconResId: Int?
) : InAppNotification {

    override val text: CharSequence? = null
    override val titleResId = if (isCredited) R.string.gems_notification_title_credited else R.string.gems_notification_title_spent
    /**
     * associate is the title resource, so every credited instance shares one value and every spent
     * instance shares another.
     */
    override val associate: Any = titleResId
    override val imageUrl: String? = null
    override val duration: Duration = Duration.DEFAULT
    override val timestamp: Long? = null
    override val dismissible: Boolean = false
    override val onClick: (() -> Unit)? = null

    override fun createView(viewGroup: InAppNotificationContainer): View =
        viewGroup.inflateView(R.layout.layout_gems_notification_in_app, false)

    override fun bindView(view: View) {
        val context = view.context
        view.findViewById<TextView>(R.id.gemsNotificationInAppTextTitle)?.text = resolveText(context)
        view.findViewById<ImageView>(R.id.gemsNotificationInAppIcon)?.load(getNotificationIcon(context))
        // A credit shows its subtitle in blue, and a spend shows it in black.
        val (subtitleTextRes, subtitleTextColor) = if (isCredited) {
            R.string.gems_notification_subtitle_credited to "#1E93FF".toColorInt()
        } else {
            R.string.gems_notification_subtitle_spent to Color.BLACK
        }
        val subtitleView = view.findViewById<TextView>(R.id.gemsNotificationInAppTextSubtitle)
        // amount is the format argument of the chosen string. For example, 50 credited gives the
        // credited subtitle text with 50 filled in.
        subtitleView.text = context.resources.getString(subtitleTextRes, amount)
        subtitleView.setTextColor(subtitleTextColor)
    }
}
