/*
 * Inflates a friend avatar layout into this frame and fills it in. It shows the first character of
 * the username, an avatar loaded with Coil, a bot label and an online indicator. Showing or hiding
 * the indicator also switches clipping on the avatar view, so both change together through
 * setOnlineIndicatorVisibility.
 */
package com.cytero.rolechat.common.moods

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import attributes.withStyledAttributes
import coil.load
import com.cytero.rolechat.R
import databinding.FriendImageLayoutBinding
import extensions.viewDimenToPixels
import imaging.RadiusTransformation

class FriendImageView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = FriendImageLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val avatarSize: Float = viewDimenToPixels(64)
    private val indicatorSize: Float = viewDimenToPixels(28)

    private val cornerRadius: Float = 30.0f

    init {
        // Children are not clipped to this frame's bounds or padding, so anything drawn past them
        // still shows.
        clipChildren = false
        clipToPadding = false

        attrs?.let {
            // The styled attributes are opened, but no value is read from them.
            it.withStyledAttributes(context, R.styleable.FriendImageView) { }
        }
    }

    fun bindFriend(username: String, avatarUrl: String?, showBorderRadius: Boolean = false) {
        with(binding) {
            // Name
            this.username.text = username.take(1)

            // Image
            friendImageAvatarView.load(avatarUrl) {
                // The same drawable shows while the image loads and when the request fails.
                placeholder(R.drawable.friend_initials_background)
                error(R.drawable.friend_initials_background)

                if (showBorderRadius) {
                    // Rounded corners are added only when the caller asks for them; otherwise the
                    // image is loaded untransformed.
                    transformations(RadiusTransformation(context, 5.0f))
                }
            }

        }
    }


    fun setBotLabelVisibility(isVisible: Boolean) {

        binding.isBotLabel.apply {
            this.isVisible = isVisible
        }

    }


    fun setOnlineIndicatorVisibility(isVisible: Boolean) {
        with(binding) {
            // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
            onlineIndicator.visibility = if (isVisible) VISIBLE else GONE
            friendImageAvatarView.setNeedToClipIndicatorArea(isVisible)
        }
    }
}
