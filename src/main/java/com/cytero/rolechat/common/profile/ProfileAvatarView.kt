/*
 * Shows a profile avatar in one of three states: empty, with a select icon and optional
 * choose-photo text; loading, with a progress bar; or a circle-cropped preview of a chosen URI. A
 * square size can come from the avatarViewSize attribute and is applied once the view is attached.
 * showLoading and setAvatar both use the private isLoading helper, which makes exactly one of the
 * progress bar and the preview visible.
 */
package com.cytero.rolechat.common.profile

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import attributes.withStyledAttributes
import coil.load
import coil.transform.CircleCropTransformation
import com.cytero.rolechat.R
import databinding.ViewProfileAvatarBinding
import extensions.viewDimenToPixels

class ProfileAvatarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = ViewProfileAvatarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val avatarSize: Float = viewDimenToPixels(73)
    private val progressSize: Float = viewDimenToPixels(60)
    private val photoTextSize: Float = viewDimenToPixels(64)


    val avatarEditable: Boolean = true

    /**
     * Read only by setAvatar in its null branch, so set it before calling setAvatar(null) for it
     * to take effect.
     */
    var showChoosePhoto: Boolean = true

    init {
        attrs?.let {
            it.withStyledAttributes(context, R.styleable.ProfileAvatarView) { typedArray ->
                // Size
                // Square size from the attribute, defaulting to wrap content when it is not
                // set.
                typedArray.getDimensionPixelSize(
                    R.styleable.ProfileAvatarView_avatarViewSize,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).let { size ->
                    // Inflation sets the layout params only after the constructor, so they are sized once attached.
                    doOnAttach {
                        updateLayoutParams {
                            width = size
                            height = size
                        }
                    }
                }
            }
        }
    }

    /**
     * Enters the loading state and stays there: nothing here clears it, so a later setAvatar call
     * must.
     */
    fun showLoading() {
        with(binding) {
            isLoading(true)
            selectAvatarIcon.isVisible = false
            choosePhotoText.isVisible = false
        }
    }

    fun setAvatar(uri: Uri?) {
        with(binding) {
            // A null URI returns to the empty state, with both the progress bar and the preview
            // hidden.
            if (uri == null) {
                avatarProgressBar.isVisible = false
                avatarPreview.isVisible = false
                selectAvatarIcon.isVisible = true
                choosePhotoText.isVisible = showChoosePhoto
            } else {
                isLoading(true)
                selectAvatarIcon.isVisible = false
                choosePhotoText.isVisible = false

                avatarPreview.load(uri) {
                    transformations(CircleCropTransformation())
                }

                // Coil's load only enqueues the request, so this runs at once. The progress bar is
                // hidden and the preview shown before the image has arrived.
                isLoading(false)
            }
        }
    }

    /**
     * Declared on the binding so it can be called inside the with(binding) blocks above.
     */
    private fun ViewProfileAvatarBinding.isLoading(isLoading: Boolean) {
        avatarProgressBar.isVisible = isLoading
        avatarPreview.isVisible = isLoading.not()
    }

    fun setBotLabelVisibility(isVisible: Boolean) {

        binding.isBotLabel.apply {
            this.isVisible = isVisible
        }

    }
}
