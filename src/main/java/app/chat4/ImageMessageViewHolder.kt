/*
 * Binds one chat image message into a MessageItemView wrapper that hosts the inflated
 * ChatImageBinding layout. The primary constructor attaches that layout once in init. The two
 * secondary constructors build the wrapper and layout from a parent ViewGroup; they differ in the
 * boolean passed to MessageItemView and in whether share clicks reach a callback. bindImage and
 * bindInteractive each load the image through ChatImageView with their own ImageLoadParams. Both
 * then use bindCommon for click, long-click, trial selection and error styling.
 */
package app.chat4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.chat.databinding.ChatImageBinding
import app.chat.item.MessageItemView
import app.chat5.Reaction
import app.image.ImageLoadParams
import chat.item.FreeStatus
import chat.item.ImageItem
import chat.item.ImageItem2
import chat.item.UserInfo
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.image.ChatImageView

class ImageMessageViewHolder(
    private val contentView: MessageItemView,
    view: View,
    private val onItemClicked: (UserInfo) -> Unit,
    private val onLongClick: (UserInfo) -> Unit,
    private val onLikeClicked: (ImageItem) -> Unit,
    private val onShareClicked: (ImageItem) -> Unit,
    private val onDislikeClicked: (ImageItem) -> Unit
) : ChatViewHolder(contentView) {

    /**
     * Lazy so the lookup happens on first bind; a plain initializer would run before the init
     * block attaches the inflated view, because initializers run in declaration order.
     */
    private val chatImageView by lazy { contentView.findViewById<ChatImageView>(R.id.chatImageView) }
    private val errorView by lazy { contentView.findViewById<View>(R.id.chatItemImageMessageError) }

    init {
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentView.setContentView(view)
    }

    /**
     * Share clicks do nothing (the first commit's KoinModuleLambda.handlerSeven, pending), since
     * this constructor takes no share callback.
     */
    constructor(
        parent: ViewGroup,
        onItemClicked: (UserInfo) -> Unit,
        onLongClick: (UserInfo) -> Unit,
        onLikeClicked: (ImageItem) -> Unit,
        onDislikeClicked: (ImageItem) -> Unit
    ) : this(
        MessageItemView(parent.context, true),
        inflateContent(parent),
        onItemClicked,
        onLongClick,
        onLikeClicked,
        {},
        onDislikeClicked
    )

    /**
     * Takes dislike before share, but forwards them to the primary constructor in its
     * share-then-dislike order.
     */
    constructor(
        parent: ViewGroup,
        onItemClicked: (UserInfo) -> Unit,
        onLongClick: (UserInfo) -> Unit,
        onLikeClicked: (ImageItem) -> Unit,
        onDislikeClicked: (ImageItem) -> Unit,
        onShareClicked: (ImageItem) -> Unit
    ) : this(
        MessageItemView(parent.context, false),
        inflateContent(parent),
        onItemClicked,
        onLongClick,
        onLikeClicked,
        onShareClicked,
        onDislikeClicked
    )

    /**
     * Binds an ImageItem2 with no average color, always FreeStatus.FREE and all reaction buttons
     * off, while item.error drives the dimmed error look.
     */
    fun bindImage(item: ImageItem2, isExternalImageLoad: Boolean) {
        getImageView().bindParams(
            ImageLoadParams(
                item.imageUri,
                item.height,
                item.width,
                null,
                isExternalImageLoad,
                FreeStatus.FREE
            )
        )
        bindCommon(item, item.error)
        contentView.updateReactionButtons(false, false, false)
    }

    fun bindInteractive(item: ImageItem, isExternalImageLoad: Boolean) {
        getImageView().bindParams(
            ImageLoadParams(
                item.imageUrl,
                item.height,
                item.width,
                item.averageColorHex,
                isExternalImageLoad,
                item.monetizationType
            )
        )
        // Interactive items never show the error state, so alpha stays 1 and the error view stays
        // hidden.
        bindCommon(item, hasError = false)
        contentView.bindAvatar(item.chainDecoration)
        // Example: reaction LIKE gives (true, true, false); a null reaction gives all false.
        contentView.updateReactionButtons(
            item.reaction != null,
            item.reaction == Reaction.LIKE,
            item.reaction == Reaction.DISLIKE
        )
        // Listeners are reassigned on every bind so a recycled holder never reports clicks for an
        // item it showed before.
        contentView.onLikeClickListener = { onLikeClicked(item) }
        contentView.onDislikeClickListener = { onDislikeClicked(item) }
        contentView.shareButtonVisibility = item.showShareButton
        contentView.shareTooltipVisibility = item.showShareTooltip
        contentView.shareButtonOnClickListener = { onShareClicked(item) }
    }

    private fun bindCommon(item: UserInfo, hasError: Boolean) {
        contentView.setOnClickListener { onItemClicked(item) }
        contentView.onLongClickListener = { onLongClick(item) }
        contentView.setSelected = item.isTrial()
        // Errored images are drawn at half opacity with the error view shown; both are reset when
        // hasError is false, which recycled holders rely on.
        getImageView().alpha = if (hasError) 0.5f else 1f
        errorView.isVisible = hasError
    }

    internal fun getImageView(): ChatImageView {
        return chatImageView
    }

    companion object {

        const val INITIAL_INDEX = 0
        private const val IMAGE_BORDER_RADIUS = 10f

        /**
         * Inflates with no parent and attachToParent false, so the root is attached later by
         * setContentView in the primary constructor's init.
         */
        private fun inflateContent(parent: ViewGroup): View {
            return ChatImageBinding
                .inflate(LayoutInflater.from(parent.context), null, false).root
        }
    }
}
