/*
 * Tracks the bottom IME inset, which is the on-screen keyboard height, and publishes each change
 * through keyboardSize. measureRunnable reads the root window insets and emits only when the
 * height differs from the last value it saw. On attach, an ActivityRepository built from this view
 * is passed to launchInViewScope. On detach, any pending measureRunnable is removed from the
 * view's queue.
 */
package com.cytero.utils.ui.offset

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.chat.proto.launchInViewScope
import fenrino.ActivityRepository

/*
 * Measures the keyboard height and publishes it through [keyboardSize].
 */
class CacheKeyboardSizeHelperView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * With no replay and one buffered slot that drops the oldest value, tryEmit never suspends and
     * a slow collector receives only the newest height. A subscriber that arrives late gets
     * nothing until the next change.
     */
    private val _keyboardSize = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * -1 is never a real inset, so the first measurement is always emitted, even when it is 0.
     */
    private var lastKeyboardHeight = -1

    internal val measureRunnable = Runnable {
        // Returns without measuring while the view has no root insets, as happens before it is
        // attached.
        val insets = ViewCompat.getRootWindowInsets(this) ?: return@Runnable
        val nextSize = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (nextSize != lastKeyboardHeight) {
            lastKeyboardHeight = nextSize
            _keyboardSize.tryEmit(nextSize)
        }
    }

    val keyboardSize: SharedFlow<Int> = _keyboardSize.asSharedFlow()

    /**
     * The empty body means calls to setVisibility have no effect on this view.
     */
    override fun setVisibility(visibility: Int) {
        //no-op
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutFrequencyRepository = ActivityRepository(this, null)
        launchInViewScope(layoutFrequencyRepository)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Keeps a queued measurement from running after the view has left the window.
        removeCallbacks(measureRunnable)
    }

    companion object {
        private const val IDLE = 0
    }
}
