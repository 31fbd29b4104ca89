/*
 * View helpers for keyboard focus, inset padding, inflation, a shake animation and padding edits.
 * In applyInsetsPadding, the insets listener and the animation callback share a BooleanRef and an
 * ObjectRef. The listener pads for the settled insets only while the flag is false; otherwise the
 * callback's lambda pads from the held insets.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import app.insets.InsetsAnimationCallback
import app.insets.WindowInsetsHolder
import app.insets.updateAnimationState
import kotlin.jvm.internal.Ref
import androidx.core.view.ViewCompat as ChatContext
import androidx.core.view.ViewCompat as UnhandledKeyHelper

/**
 * Focus is cleared first, then the keyboard is hidden through the view's window token; hiding is
 * skipped when no InputMethodManager is returned.
 */
fun View.clearFocusAndHideKeyboard() {
    clearFocus()
    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.applyInsetsPadding(block: (Rect) -> Unit = {}) {
    // Padding at call time is the fixed base, and each pass adds insets to it rather than to the
    // current padding, so repeated passes never accumulate.
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val isImeAnimating = Ref.BooleanRef()
    val rootWindowInsets = Ref.ObjectRef<WindowInsetsHolder?>()

    UnhandledKeyHelper.setWindowInsetsAnimationCallback(this, InsetsAnimationCallback(rootWindowInsets, isImeAnimating, initialPadding) { holder ->
        // While the IME animates, the padding follows the animated insets.
        if (holder != null) applyInsetsPadding(this, initialPadding, holder.insets, block)
    })
    ChatContext.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        updateAnimationState(rootWindowInsets, initialPadding, {}, windowInsets)
        // While the IME animates, the animation callback owns the padding
        if (!isImeAnimating.element) {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            view.setPadding(
                initialPadding.left + insets.left,
                initialPadding.top + insets.top,
                initialPadding.right + insets.right,
                initialPadding.bottom + insets.bottom
            )
            // block gets only the inset amounts, not the padding; for example, a base bottom of 16
            // with a 48 px IME gives a bottom padding of 64, but block sees 48.
            block(Rect(insets.left, insets.top, insets.right, insets.bottom))
        }
        // Returning CONSUMED stops these insets from being dispatched further to child views.
        WindowInsetsCompat.CONSUMED
    }
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        // Insets are only dispatched to attached views
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so later re-attachments do not request insets
                // again.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Uses the same base-plus-insets math as the listener, applied to the insets handed over by the
 * animation callback.
 */
private fun applyInsetsPadding(view: View, initialPadding: Rect, windowInsets: WindowInsetsCompat, block: (Rect) -> Unit) {
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
    view.setPadding(
        initialPadding.left + insets.left,
        initialPadding.top + insets.top,
        initialPadding.right + insets.right,
        initialPadding.bottom + insets.bottom
    )
    block(Rect(insets.left, insets.top, insets.right, insets.bottom))
}

/**
 * With attachToRoot false, the parent only supplies layout params and the inflated view is
 * returned unattached.
 */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun EditText.focusAndShowKeyboard() {
    ViewUtils.requestFocusAndShowKeyboard(this)
    // A second showSoftInput is posted on the view 200 ms after the immediate focus request.
    postDelayed({
        val imm = this.context.getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(this, 1)
    }, 200)
}

fun View.shake() {
    // The keyframes become 0, 30, -30, 21, -21, 14.7, -14.7, 0, each swing 0.7 of the previous
    // one.
    val offsets = mutableListOf(0f)
    var magnitude = 30f
    repeat(3) {
        offsets += magnitude
        offsets.add(-magnitude)
        magnitude *= 0.7f
    }
    offsets += 0f

    // The eight keyframes give seven intervals across 600 ms, with the interpolator easing overall
    // progress, so the shake starts and ends slowly.
    ValueAnimator.ofFloat(*offsets.toFloatArray()).apply {
        duration = 600
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animation ->
            this@shake.translationX = animation.animatedValue as Float
        }
    }.start()
}

/**
 * block edits a Rect copy of the current padding, which is applied in one setPadding call; sides
 * block leaves alone keep their values.
 */
fun ViewGroup.updatePadding(block: (Rect) -> Unit) {
    val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    block(padding)
    setPadding(padding.left, padding.top, padding.right, padding.bottom)
}
