/*
 * Shows a gift message inside a MessageItemView, with the supplied layout as its content. bind
 * fills the name and the realistic image, dims the views while a placeholder is shown, and
 * forwards taps. The last bound gift is kept, so a rebind with an equal gift skips restyling and
 * reloading the image.
 */
package app.chat4

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.chat.item.MessageItemView
import app.chat5.Gift
import chat.item.UserInfo
import coil.imageLoader
import coil.request.ImageRequest
import com.cytero.rolechat.R

class GiftMessageHolder(
    val container: MessageItemView,
    view: View,
    val onClick: (UserInfo) -> Unit
) : ChatViewHolder(container) {

    init {
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.setContentView(view)
    }

    private val backgroundView: View by lazy { container.findViewById<View>(R.id.giftMessageBackground) }
    private val containerView: View by lazy { container.findViewById<View>(R.id.giftMessageContainer) }
    /**
     * This is nullable so that a layout without the error view still works with the ?. below.
     */
    private val errorView: View? by lazy { container.findViewById<View>(R.id.giftMessageError) }

    private val imageView: ImageView by lazy { container.findViewById(R.id.giftMessageImage) }
    private val nameView: TextView by lazy { container.findViewById(R.id.giftMessageName) }

    private val realisticImageView: ImageView by lazy { container.findViewById(R.id.giftMessageRealisticImage) }
    private val titleView: TextView by lazy { container.findViewById(R.id.giftMessageTitle) }

    var gift: Gift? = null

    fun bind(message: UserInfo, gift: Gift, placeholderVisible: Boolean) {
        // Gifts compare with equals. Rebinding the same gift only refreshes click, selection and
        // alpha, while a recycled holder given a new gift reloads the image.
        if (this.gift != gift) {
            (titleView).setTextColor(Color.parseColor("#99FFFFFF"))
            (nameView).setTextColor(Color.WHITE)
            (nameView).typeface = ResourcesCompat.getFont(itemView.context, R.font.google_sans_bold)
            (realisticImageView).visibility = View.VISIBLE
            realisticImageView.run {
                val url = gift.realisticImageUrl
                context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                    this.data(url)
                    target(realisticImageView)
                }.build())
            }
            (imageView).visibility = View.GONE
            (nameView).text = gift.name
        }
        container.setOnClickListener { onClick(message) }
        container.setSelected = message.isTrial()
        // In the placeholder state, background, container and image drop to 0.5 alpha and the
        // error view shows. Otherwise they are all opaque and the error view is hidden.
        val alpha = if (placeholderVisible) 0.5F else 1F
        backgroundView.alpha = alpha
        containerView.alpha = alpha
        realisticImageView.alpha = alpha
        (errorView)?.visibility = if (placeholderVisible) View.VISIBLE else View.GONE
        // Stored last so that the next bind compares against this gift.
        this.gift = gift
    }
}
