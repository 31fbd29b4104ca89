/*
 * A chat message row that inflates a sent or received host layout into itself, depending on
 * isMine, and wraps the result in a ChatItemBinding holding exactly one of the two bindings. Each
 * state property stores its value in a field, then pushes it into the layout by changing
 * visibility, guideline positions, backgrounds or click listeners. The guideline setters end with
 * requestLayout. Edit and share buttons are wired once in init through OwnerClickListener, which
 * reads the lambda properties at click time, so reassigning them later needs no rewiring.
 */
package app.chat.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.databinding.ChatItemBaseBinding
import app.chat.databinding.ChatItemGuidelinesBinding
import app.session2.ChatItemBinding
import coil.transform.CircleCropTransformation
import app.ui.inflateView
import chat.item.AvatarPosition
import chat.item.ChainDecoration
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.utlis.ChatItemFrameLayout
import app.chat.item.HostBindingInflater as BindingInflater
import app.chat.item.HostBindingInflater as DefaultBindingComponent
import dimens.viewDimenToPixels
import coil.Coil as ImageLoaders
import coil.request.ImageRequest.Builder as ImageRequestBuilder

class MessageItemView(context: Context, isMine: Boolean) : ConstraintLayout(context, null) {
    private val binding: ChatItemBinding

    /**
     * Both defaults are shared UnitLambda instances whose invoke returns Unit, so the unchecked
     * cast holds and a click does nothing until a real lambda is assigned.
     */
    @Suppress("UNCHECKED_CAST")
    var editButtonOnClickListener: () -> Unit = UnitLambda.DEFAULT_ACTION as () -> Unit

    @Suppress("UNCHECKED_CAST")
    var shareButtonOnClickListener: () -> Unit = UnitLambda.UNIT_ACTION as () -> Unit

    /**
     * Captured once in init from binding.avatar and null whenever that is null.
     */
    val avatarInnerView: ImageView?

    var editButtonVisibility: Boolean = false
        set(value) {
            field = value
            val editButtonView = binding.editButton
            // GONE frees the button's space, and nothing happens when the inflated layout has no
            // edit button.
            editButtonView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    var extraTopOffset: Boolean
        get() = _extraTopOffset
        set(extraTopOffset) {
            val binding = binding
            _extraTopOffset = extraTopOffset
            // The params are changed and then assigned back, so the guideline sees the new value.
            // True puts guideBegin at viewDimenToPixels(topGuideline, 6) truncated to Int; false
            // puts it at 0.
            val layoutParams = binding.topGuideline.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guideBegin = if (extraTopOffset) viewDimenToPixels(binding.topGuideline, 6).toInt() else 0
            binding.topGuideline.layoutParams = layoutParams
            requestLayout()
        }
    private var _extraTopOffset = false

    var heartsDecoration: Boolean
        get() = _heartsDecoration
        set(heartsDecoration) {
            val binding = binding
            _heartsDecoration = heartsDecoration
            val contentContainer = binding.contentContainer
            (contentContainer as? ChatItemFrameLayout)?.setHeartsDecoration(heartsDecoration)
        }
    private var _heartsDecoration = false

    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Null clears the row's listener. Otherwise the callback is wrapped with kind 1, and
            // every SwitchClickListener kind runs the callback the same way.
            if (value == null) setOnClickListener(null) else this.setOnClickListener(
                SwitchClickListener(value, 1)
            )
        }

    var onLongClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value == null) setOnLongClickListener(null) else this.setOnLongClickListener(
                AuthSession(value)
            )
        }

    var onSourceClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            val avatarView = binding.avatar
            // The avatar uses kind 3, like uses 0 and dislike uses 2; a missing view makes the
            // assignment a no-op.
            if (value == null) avatarView?.setOnClickListener(null) else avatarView?.setOnClickListener(
                SwitchClickListener(value, 3)
            )
        }

    var onLikeClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            val likeButton = binding.likeButton
            if (value == null) likeButton?.setOnClickListener(null) else likeButton?.setOnClickListener(
                SwitchClickListener(value, 0)
            )
        }

    var onDislikeClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            val dislikeButton = binding.dislikeButton
            if (value == null) dislikeButton?.setOnClickListener(null) else dislikeButton?.setOnClickListener(
                SwitchClickListener(value, 2)
            )
        }

    var setSelected: Boolean
        get() = _selected
        set(value) {
            val binding = binding
            _selected = value
            val selectedOverlay = binding.selectedOverlay
            // selectedOverlay is read without a null check, unlike the optional buttons.
            selectedOverlay.visibility = if (value) View.VISIBLE else View.GONE
        }
    private var _selected = false

    var rightGuidelineOffsetEnabled: Boolean
        get() = _rightGuidelineOffsetEnabled
        set(enabled) {
            val binding = binding
            _rightGuidelineOffsetEnabled = enabled
            val layoutParams = binding.rightGuideline.layoutParams as ConstraintLayout.LayoutParams
            // Enabled places the right guideline at 80% of the width, for example 800 px of a 1000
            // px row. Disabled moves it to the right edge.
            layoutParams.guidePercent = if (enabled) 0.8f else 1.0f
            binding.rightGuideline.layoutParams = layoutParams
            requestLayout()
        }
    private var _rightGuidelineOffsetEnabled = false

    var shareButtonVisibility: Boolean = false
        set(value) {
            field = value
            val shareButtonView = binding.shareButton
            shareButtonView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    var shareTooltipVisibility: Boolean = false
        set(value) {
            field = value
            val shareTooltipView = binding.shareTooltip
            shareTooltipView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        val binding: ChatItemBinding
        if (isMine) {
            val layoutInflater = LayoutInflater.from(context)
            // Both layouts inflate with attachToRoot true, so the host content becomes a child of
            // this view.
            val dataBinding = ChatItemGuidelinesBinding.ROOT_INDEX
            val inflate = BindingInflater.inflate(
                layoutInflater,
                R.layout.chat_item_sent_host_layout,
                this,
                true,
                DefaultBindingComponent.instance,
            ) as ChatItemGuidelinesBinding
            // Only one of ownVb and otherVb is set, so every binding accessor reads from whichever
            // layout was inflated.
            binding = ChatItemBinding(ownVb = inflate, otherVb = null)
        } else {
            val layoutInflater2 = LayoutInflater.from(context)
            val dataBinding2 = ChatItemBaseBinding.ROOT_INDEX
            val inflate2 = BindingInflater.inflate(
                layoutInflater2,
                R.layout.chat_item_received_host_layout,
                this,
                true,
                DefaultBindingComponent.instance,
            ) as ChatItemBaseBinding
            binding = ChatItemBinding(ownVb = null, otherVb = inflate2)
        }
        this.binding = binding
        this.avatarInnerView = binding.avatar
        // Setting the backing fields directly skips the setters, so the getters report true while
        // both guidelines keep the positions from the layout XML until the properties are
        // assigned.
        _extraTopOffset = true
        _rightGuidelineOffsetEnabled = true
        val editButtonView = binding.editButton
        // Kind 0 routes to editButtonOnClickListener and kind 1 to shareButtonOnClickListener.
        editButtonView?.setOnClickListener(OwnerClickListener(this, 0))
        val shareButtonView = binding.shareButton
        shareButtonView?.setOnClickListener(OwnerClickListener(this, 1))
    }

    fun bindAvatar(decoration: ChainDecoration?) {
        // With no decoration the top offset is turned on and the avatar's visibility and
        // clickability are left as they were.
        if (decoration == null) {
            extraTopOffset = true
            return
        }

        val chain = decoration.isChained
        // Only the first message of a chain gets the top offset.
        extraTopOffset = chain == AvatarPosition.FIRST

        val sender = decoration.source
        // With no sender the avatar is hidden with GONE, whatever the chain position.
        if (sender == null) {
            val avatarView = binding.avatar
            avatarView?.visibility = View.GONE
        } else if (sender != null && chain == AvatarPosition.FIRST) {
            val avatarView = binding.avatar
            avatarView?.visibility = View.VISIBLE
            avatarView?.isClickable = true

            if (avatarView != null) {
                // Coil loads asynchronously into the view. The placeholder shows while loading, on
                // error, and as the fallback when avatarUrl is null, and the image is cropped to a
                // circle.
                val imageLoader = ImageLoaders.imageLoader(avatarView.getContext())
                val imageRequestBuilder = ImageRequestBuilder(avatarView.getContext())
                imageRequestBuilder.data(sender.avatarUrl)
                imageRequestBuilder.target(avatarView)
                imageRequestBuilder.placeholder(R.drawable.ic_user_avatar_placeholder)
                imageRequestBuilder.error(R.drawable.ic_user_avatar_placeholder)
                imageRequestBuilder.fallback(R.drawable.ic_user_avatar_placeholder)
                imageRequestBuilder.transformations(
                        CircleCropTransformation()
                )
                imageLoader.enqueue(imageRequestBuilder.build())
            }
        } else {
            val avatarView = binding.avatar
            // For later messages in a chain, INVISIBLE keeps the avatar's space in the layout
            // while hiding it, and taps are blocked.
            avatarView?.visibility = View.INVISIBLE
            avatarView?.isClickable = false
        }
    }

    fun updateReactionButtons(isVisible: Boolean, rating: Boolean, isEdited: Boolean) {
        val binding = binding
        // Visibility covers the whole reactions layout. The two flags only pick backgrounds:
        // rating sets the like button's active drawable and isEdited sets the dislike button's.
        binding.reactionsLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (rating) {
            binding.likeButton?.setBackgroundResource(R.drawable.bg_message_like_dislike_active)
        } else {
            binding.likeButton?.setBackgroundResource(R.drawable.bg_message_like_dislike)
        }

        if (isEdited) {
            binding.dislikeButton?.setBackgroundResource(R.drawable.bg_message_like_dislike_active)
        } else {
            binding.dislikeButton?.setBackgroundResource(R.drawable.bg_message_like_dislike)
        }
    }

    fun setContentView(resId: Int) {
        val binding = binding
        // Old children are removed first so the container holds only the new content.
        binding.contentContainer.removeAllViews()
        binding.contentContainer.inflateView(resId, true)
    }

    fun setContentView(view: View) {
        val binding = binding
        binding.contentContainer.removeAllViews()
        (binding.contentContainer as FrameLayout).addView(view, FrameLayout.LayoutParams(-2, -2))
    }
}
