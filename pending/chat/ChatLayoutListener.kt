/*
 * Reacts to one of two inputs, chosen by i. Mode 0 takes a Boolean for typing-view visibility and
 * animates the message list's bottom padding to fit the input view plus the typing row. Any other
 * mode takes a WindowInsetsHolder. It syncs the coordinator's bottom margin and bottom-menu
 * offsets with the system bars and keyboard, then puts a fresh mode-0 listener on the typing
 * view's tag. Last, it publishes keyboard visibility and sends the hide-keyboard signal.
 */
package chat

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import animators.ChatAnimatorListener
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.coordinator.ChatCoordinatorView
import dimens.viewDimenToPixels
import app.insets.WindowInsetsHolder
import app.chat.proto.AppUtils

class ChatLayoutListener(
    val coordinatorView: ChatCoordinatorView,
    val i: Int
) : Function1<Any?, Unit>
{
    override fun invoke(p1: Any?) {
        when(i) {
            0 -> {
                // A value that is not a Boolean throws ClassCastException here.
                val isVisible = p1 as Boolean

                val oldTop = coordinatorView.messagesRecycler.paddingBottom
                // Target padding is extraBottomPadding plus the input height, plus 36 converted by
                // viewDimenToPixels when the typing view is visible. For example, extra 10 and
                // input 100 with the typing view hidden gives 110.
                val newTop = coordinatorView.extraBottomPadding + coordinatorView.readSendMessageChatInputView().height + (
                        if (isVisible) {
                            coordinatorView
                                .viewDimenToPixels(36)
                                .toInt()
                        } else {
                            0
                        })

                // Schedule layout animation depending on visibility of the typing view
                val recycler = coordinatorView.messagesRecycler
                // When visible, delay and duration are 0, so the padding jumps at once. When
                // hidden, it waits 200 ms and then eases over 300 ms.
                val delay: Long = if (isVisible) 0 else 200
                val duration: Long = if (isVisible) 0 else 300
                ValueAnimator.ofInt(oldTop, newTop).apply {
                    startDelay = delay
                    setDuration(duration)
                    setInterpolator(AccelerateDecelerateInterpolator())
                    addUpdateListener { valueAnimator ->
                        val animatedValue = valueAnimator.animatedValue
                        recycler.setPadding(
                            recycler.paddingLeft,
                            recycler.paddingTop,
                            recycler.paddingRight,
                            animatedValue as Int
                        )
                    }
                    addListener((ChatAnimatorListener(recycler, 3)))
                    start()
                }
            }
            else ->{
                val compose = p1 as WindowInsetsHolder

                // The margin is written only when it differs from the bottom system-bar inset,
                // clamped at 0, which avoids a layout pass when nothing changed.
                if ((coordinatorView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin != Math.max(
                        0,
                        AppUtils.getSystemBarsRect(compose.insets).bottom
                    )
                ) {
                    // Update bottom inset
                    val marginLayoutParams = coordinatorView.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.bottomMargin = Math.max(
                        0,
                        AppUtils.getSystemBarsRect(compose.insets).bottom
                    )
                    // Assigning layoutParams back requests a new layout, which changing the field
                    // in place would not.
                    coordinatorView.layoutParams = marginLayoutParams
                }


                coordinatorView.targetBottomMargin = compose.keyboardHeight
                val targetOffset = coordinatorView.readFullExpandedBottomMenuOffset()

                // The offset is the larger of the fully expanded menu offset and the keyboard
                // height. With an offset of 600 it is 600 while the keyboard is closed, and 800
                // for an 800-pixel keyboard.
                coordinatorView.defaultBottomMenuOffset = Math.max(targetOffset, coordinatorView.targetBottomMargin)
                coordinatorView.syncBottomMenuHeight()
                coordinatorView.applyBottomMargin(coordinatorView.targetBottomMargin)

                // Each inset update replaces the listener stored under this tag with a new mode-0
                // instance.
                coordinatorView.typingView
                    .setTag(R.id.view_visibility_listener, ChatLayoutListener(coordinatorView,0))
                val imeVisible = compose.insets.isVisible(WindowInsetsCompat.Type.ime())
                coordinatorView.keyboardVisibleState.value = imeVisible
                // This is true only while the keyboard is hidden and the inset animation is still
                // running.
                val isAnimationEnd = !imeVisible && compose.animating
                // trySend does not suspend, and its result is ignored.
                coordinatorView.hideKeyboardChannel.trySend(isAnimationEnd)
            }
        }
    }
}
