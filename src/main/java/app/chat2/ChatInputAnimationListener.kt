/*
 * Applies each ValueAnimator frame to parts of a ChatInputView. Mode 0 cross-fades the text field
 * and emoji against the panels, divider and attach icon, using the sign of a float. Mode 1
 * animates the send button's end margin and mode 2 scales the divider. Any other mode animates the
 * caption layout's end margin. Both margin modes copy the current value into savedSendMarginEnd.
 */
package app.chat2

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import com.cytero.rolechat.features.chat.messages.input.ChatInputView

// One listener class serves several input animations; mode selects which one.
class ChatInputAnimationListener(
    val view: ChatInputView,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                onIdleAnimation(view, animation)
            }
            1 -> {
                // Margin modes need an Int animator such as ValueAnimator.ofInt, while modes 0 and
                // 2 need Float values, or the casts throw.
                val value = animation.animatedValue as Int
                val layoutParams = view.binding.sendMessageSendButton.layoutParams as ConstraintLayoutParams
                layoutParams.marginEnd = value
                // Assigning layoutParams back makes the view request a layout with the new margin.
                view.binding.sendMessageSendButton.layoutParams = layoutParams
                view.savedSendMarginEnd = value
            }
            2 -> {
                onCloseColorAnimation(view, animation)
            }
            else -> {
                val value = animation.animatedValue as Int
                val layoutParams = view.binding.captionLayout.layoutParams as ConstraintLayoutParams
                layoutParams.marginEnd = value
                view.binding.captionLayout.layoutParams = layoutParams
                // The caption mode writes the same field, so savedSendMarginEnd holds the last
                // margin from whichever mode ran last.
                view.savedSendMarginEnd = value
            }
        }
    }
}

private fun onIdleAnimation(view: ChatInputView, animation: ValueAnimator) {
    val binding = view.binding
    val value = animation.animatedValue as Float
    // Example: at -0.4 the text field and emoji show at 0.4 with the panels hidden. At 0.7 the
    // panels show at 0.7 and the text field is hidden. At exactly 0 everything is invisible.
    if (value <= 0f) {
        binding.sendMessageEditText.alpha = absoluteAlpha(value)
        binding.emojiIcon.alpha = absoluteAlpha(value)

        binding.divider.alpha = 0f
        binding.attachIcon.alpha = 0f
        binding.leftPanel.alpha = 0f
        binding.rightPanel.alpha = 0f
    } else {
        binding.sendMessageEditText.alpha = 0f
        binding.emojiIcon.alpha = 0f

        binding.leftPanel.alpha = absoluteAlpha(value)
        binding.divider.alpha = absoluteAlpha(value)
        binding.attachIcon.alpha = absoluteAlpha(value)
        binding.rightPanel.alpha = absoluteAlpha(value)
    }
}

/**
 * Taking the absolute value lets one animation from negative to positive drive both halves with
 * non-negative alpha.
 */
private fun absoluteAlpha(value: Float) = kotlin.math.abs(value)

private fun onCloseColorAnimation(view: ChatInputView, animation: ValueAnimator) {
    val value = animation.animatedValue as Float
    // The divider scales evenly on both axes, so 0 collapses it and 1 leaves it at natural size.
    view.binding.divider.scaleX = value
    view.binding.divider.scaleY = value
}
