/*
 * Keeps the chat screen's layout in step with the soft keyboard. applyBottomMargin takes one
 * bottom margin and applies it everywhere: it lifts the content and the input, pads the message
 * list, and slides and fades the bottom menu. keyboardVisibleState is fed from window insets.
 * While attached, a collector grows the menu whenever the keyboard shows. showKeyboard and
 * hideKeyboardAndRestoreMargin suspend for up to 500 ms waiting for that state to flip. The hide
 * path then animates the margin back to targetBottomMargin. isTransitioning is shared between
 * showKeyboard and applyBottomMargin and blocks shrinking margins while the keyboard opens.
 */
package com.cytero.rolechat.features.chat.messages.coordinator

import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.input.ChatInputView
import app.chat4.ChatViewModel
import app.chat.proto.launchInViewScope
import app.ui.clearFocusAndHideKeyboard
import app.ui.focusAndShowKeyboard
import dimens.viewDimenToPixels
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class ChatCoordinatorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Written only by onApplyWindowInsets; the suspend show and hide methods wait on it.
     */
    private val keyboardVisibleState = MutableStateFlow(false)

    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit never fails, and a
     * collector that subscribes later misses earlier events.
     */
    private val hideKeyboardChannel = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val hideKeyboardEvents: SharedFlow<Unit> = hideKeyboardChannel.asSharedFlow()

    private val chatContentContainer by lazy { findViewById<ViewGroup>(R.id.chatContentContainer) }

    private val emptyChatStubComposable by lazy { findViewById<ComposeView>(R.id.emptyChatStubView) }

    private val messagesRecycler by lazy { findViewById<RecyclerView>(R.id.messagesRecycler) }

    private val sendMessageBottomMenuContainer by lazy { findViewById<ViewGroup>(R.id.sendMessageBottomMenuContainer) }

    private val sendMessageChatInputView by lazy { findViewById<ChatInputView>(R.id.sendMessageChatInputView) }

    private val typingView by lazy { findViewById<ViewGroup>(R.id.typingView) }

    /**
     * Starting menu height in pixels, converted from 260 by viewDimenToPixels.
     */
    private var defaultBottomMenuOffset = viewDimenToPixels(260).toInt()

    /**
     * The menu must fit both the default offset and the cached keyboard height, so default 700 px
     * with a 900 px keyboard gives 900.
     */
    private val fullExpandedBottomMenuOffset: Int get() = max(defaultBottomMenuOffset, cachedKeyboardSize)

    /**
     * A non-null model sets extraBottomPadding when recording is allowed and replaces the
     * empty-stub content; assigning null only clears the field.
     */
    var viewModel: ChatViewModel? = null
        set(newViewModel) {
            field = newViewModel
            newViewModel ?: return
            if (newViewModel.isRecordingAllowed) {
                extraBottomPadding = viewDimenToPixels(100).toInt()
            }
            setEmptyStubContent(newViewModel)
        }

    /**
     * Assigned from outside this class; a value above defaultBottomMenuOffset raises
     * fullExpandedBottomMenuOffset.
     */
    var cachedKeyboardSize = 0

    /**
     * Last margin applied by applyBottomMargin; it is the starting value for animateBottomMargin.
     */
    private var bottomMargin = 0

    /**
     * True while showKeyboard waits; applyBottomMargin then only accepts margins that grow.
     */
    private var isTransitioning = false

    private var targetBottomMargin = 0

    /**
     * Added to the list's bottom padding.
     */
    private var extraBottomPadding = 0

    private fun setEmptyStubContent(viewModel: ChatViewModel) {
        // Called on every non-null model assignment, replacing any earlier composition.
        emptyChatStubComposable.setContent {
            val chatScreenState = rememberChatScreenState(viewModel)
            ChatEmptyStubScreen(
                chatScreenState.chatState,
                chatScreenState.hasHumanAvatarOptions,
                chatScreenState.hasBotAvatarOptions,
                emptySet(),
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The menu gets its full height up front and is later hidden by translationY instead of
        // being resized.
        sendMessageBottomMenuContainer.layoutParams.height = fullExpandedBottomMenuOffset
        sendMessageBottomMenuContainer.requestLayout()

        // Re-checks the height each time the keyboard appears, since cachedKeyboardSize may have
        // grown after attach.
        launchInViewScope {
            keyboardVisibleState.collect { isKeyboardVisible ->
                if (isKeyboardVisible) {
                    ensureBottomMenuHeight()
                }
            }
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Converted to the compat type to query IME visibility; the insets themselves pass on
        // unchanged.
        keyboardVisibleState.value = WindowInsetsCompat.toWindowInsetsCompat(insets, this)
            .isVisible(WindowInsetsCompat.Type.ime())
        return super.onApplyWindowInsets(insets)
    }

    // Grows the bottom menu so it can cover the whole expanded offset.
    private fun ensureBottomMenuHeight() {
        // Only grows, never shrinks, and skips relayout when the height is already enough.
        if (sendMessageBottomMenuContainer.layoutParams.height < fullExpandedBottomMenuOffset) {
            sendMessageBottomMenuContainer.layoutParams.height = fullExpandedBottomMenuOffset
            sendMessageBottomMenuContainer.requestLayout()
            Log.i("ChatCoordinatorView", "new bottom menu height = $fullExpandedBottomMenuOffset")
        }
    }

    suspend fun hideKeyboardAndRestoreMargin() {
        // Cleared first so the shrinking margins of the restore animation are not dropped.
        isTransitioning = false
        hideKeyboard()
        animateBottomMargin(targetBottomMargin)
    }

    private suspend fun hideKeyboard() {
        with(sendMessageChatInputView.binding) {
            sendMessageEditText.clearFocusAndHideKeyboard()
            chatInputEditMessageEditText.clearFocusAndHideKeyboard()
        }
        // Emitted whether or not the keyboard actually closes.
        hideKeyboardChannel.tryEmit(Unit)
        // A timeout just yields null; the margin is restored either way.
        withTimeoutOrNull(500L) { keyboardVisibleState.first { !it } }
    }

    suspend fun showKeyboard(isTextMessage: Boolean) {
        isTransitioning = true
        val inputView = with(sendMessageChatInputView.binding) {
            // isTextMessage picks the edit-message field, otherwise the send field.
            if (isTextMessage) chatInputEditMessageEditText else sendMessageEditText
        }
        inputView.focusAndShowKeyboard()
        withTimeoutOrNull(500L) { keyboardVisibleState.first { it } }
        // Reached after the keyboard shows or after 500 ms, so the flag never stays set.
        isTransitioning = false
    }

    fun applyBottomMargin(margin: Int) {

        // While transitioning with the current margin at 300, an incoming 250 is dropped and 350
        // is applied.
        if (isTransitioning && margin < bottomMargin) return

        val bottomMenuYOffset = margin.toFloat()

        // Inside this lambda bottomMargin is the layout-param field; the next line sets the view's
        // own property.
        emptyChatStubComposable.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margin }
        bottomMargin = margin

        val yOffset = -margin.toFloat()

        chatContentContainer.translationY = yOffset
        sendMessageChatInputView.translationY = yOffset

        val permanentSpacingOffset = if (typingView.isVisible) {
            viewDimenToPixels(36).toInt()
        } else {
            0
        }

        // Bottom padding covers the input height, 36 converted when the typing view shows, and
        // extraBottomPadding.
        val messagesRecyclerPadding = sendMessageChatInputView.height + permanentSpacingOffset + extraBottomPadding

        messagesRecycler.setPadding(
            0,
            margin,
            0,
            messagesRecyclerPadding,
        )

        with(sendMessageBottomMenuContainer) {
            // With a full offset of 900 and margin 300, translation is 600 and alpha 1 − 600/900 ≈
            // 0.33; margin 900 gives 0 and alpha 1.
            translationY = fullExpandedBottomMenuOffset - bottomMenuYOffset
            // Avoids dividing by zero when both the default and the keyboard size are 0.
            if (fullExpandedBottomMenuOffset != 0) {
                val menuDiffToFullExpandedOffset = fullExpandedBottomMenuOffset - bottomMenuYOffset
                alpha = 1 - (menuDiffToFullExpandedOffset / fullExpandedBottomMenuOffset).coerceIn(0f, 1f)
            }
        }
    }

    private fun animateBottomMargin(newMargin: Int) {
        val startValue = bottomMargin
        val endValue = newMargin
        val maxDuration = 200L
        // Duration equals the pixel distance capped at 200 ms: 120 px takes 120 ms, 500 px takes
        // 200, equal values take 0.
        val transitionDuration = min(abs(startValue - endValue).toLong(), maxDuration)
        ValueAnimator.ofInt(startValue, endValue).apply {
            // Each frame goes through applyBottomMargin, so the isTransitioning rule applies.
            addUpdateListener { animator -> applyBottomMargin(animator.animatedValue as Int) }
            doOnStart {}
            doOnEnd {}
            duration = transitionDuration
            start()
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
