package com.cytero.rolechat.common.toolbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytero.rolechat.common.profile.ProfileAvatarView
import databinding.ToolbarViewBinding

/**
 * Toolbar with back and dots buttons, avatar, title, subtitle, gallery button and gem count
 */
class ToolbarView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {


    companion object {

        /**
         *  Animates the alpha between [from] and [to] values.
         */
        fun animateAlpha(view: View, from: Float, to: Float): ValueAnimator {
            view.apply {
                // Alpha is set to [from] at once, so a fade begins at its endpoint, not the view's
                // current alpha.
                clearAnimation()
                alpha = from
            }

            // Update view alpha on ValueAnimator progress
            return ValueAnimator.ofFloat(from, to).apply {

                // Update view on progress
                duration = 300
                interpolator = AccelerateInterpolator()
                // Listener is attached before start() so the first frame is applied.
                addUpdateListener { view.alpha = it.animatedValue as Float }

                // Begin animating
                start()
            }
        }
    }


    /**
     *  If true, the title, subtitle, avatar and background are shown, else hidden
     */
    private var expanded = false


    /**
     *  Animators for toolbar components
     */
    private var titleAnimator: ValueAnimator? = null
    private var subtitleAnimator: ValueAnimator? = null
    private var avatarAnimator: ValueAnimator? = null
    private var backgroundAnimator: ValueAnimator? = null


    /**
     *  Bounds applied to the background when drawing
     */
    private val backgroundBounds = Rect()


    /**
     *  View binding, init on demand
     */
    private val viewBinding: ToolbarViewBinding by lazy {
        // Inflation attaches the children to this view on first access of any binding-backed
        // property.
        ToolbarViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     *  Subtitle and title views
     */
    val subtitle: TextView by lazy { viewBinding.toolbarStatusText }
    val title: View by lazy { viewBinding.toolbarTextView }


    /**
     *  Profile picture view
     */
    val avatar: ProfileAvatarView by lazy { viewBinding.toolbarAvatar }


    /**
     *  Back and dots button
     */
    val backButton: View by lazy { viewBinding.toolbarBackButton }
    val dotsButton: View by lazy { viewBinding.toolbarDotsButton }


    /**
     * Throws ClassCastException if the inflated view is not an ImageButton.
     */
    val galleryButton: ImageButton by lazy { viewBinding.toolbarGalleryButton as ImageButton }

    val gemsContainer: ViewGroup by lazy { viewBinding.toolbarGemsImages }


    /**
     *  Animate the expanded state of the toolbar
     */
    fun animateExpanded(expanded: Boolean) {
        // Acts only on a change of state. A repeated call with the same value leaves the running
        // fades alone.
        when {

            // Set the state to expanded
            expanded && !this.expanded -> {
                this.expanded = true

                // Cancel running fades, then fade in title, subtitle, avatar and background
                titleAnimator?.cancel()
                this.titleAnimator = animateAlpha(viewBinding.toolbarTextView, 0f, 1f)
                subtitleAnimator?.cancel()
                this.subtitleAnimator = animateAlpha(subtitle, 0f, 1f)
                avatarAnimator?.cancel()
                this.avatarAnimator = animateAlpha(avatar, 0f, 1f)
                backgroundAnimator?.cancel()
                this.backgroundAnimator = animateAlpha(viewBinding.toolbarBackgroundView, 0f, 1f)
            }

            // Set the state to collapsed
            !expanded && this.expanded -> {
                this.expanded = false

                // Cancel running fades, then fade out title, subtitle, avatar and background
                titleAnimator?.cancel()
                this.titleAnimator = animateAlpha(viewBinding.toolbarTextView, 1f, 0f)
                subtitleAnimator?.cancel()
                this.subtitleAnimator = animateAlpha(subtitle, 1f, 0f)
                avatarAnimator?.cancel()
                this.avatarAnimator = animateAlpha(avatar, 1f, 0f)
                backgroundAnimator?.cancel()
                this.backgroundAnimator = animateAlpha(viewBinding.toolbarBackgroundView, 1f, 0f)
            }
        }
    }


    /**
     *  Show the gem count and set the visibility of the gems container
     */
    fun setGemCount(count: Long, show: Boolean) {

        // Set text
        viewBinding.gemCountText.text = count.toString()

        // Set visibility
        gemsContainer.visibility = if (show) {
            // GONE also frees the container's layout space, unlike INVISIBLE.
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     *  Draw the toolbar background
     */
    override fun onDraw(canvas: Canvas) {
        // The background is drawn with backgroundBounds, set to the view's own size.
        background.apply {
            backgroundBounds.set(0, 0, width, height)
            bounds = backgroundBounds
            draw(canvas)
        }
    }


    /**
     *  Set the visibility of the media gallery button
     */
    fun setGalleryButtonVisibility(visibility: Boolean) {
        viewBinding.toolbarGalleryButton.visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     *  Change the subtitle text
     */
    fun setSubtitle(text: String) {
        subtitle.text = text
    }


    fun setTitle(title: String) {
        viewBinding.toolbarTextView.text = title
    }
}
