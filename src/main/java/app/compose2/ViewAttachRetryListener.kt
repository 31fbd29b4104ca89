package app.compose2

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Waits for [view] to be attached to a window: on attach it stops listening and resumes
 * [continuation] once. Kind 1 is the only kind the code builds (the offsets dispatcher's wait).
 */
class ViewAttachRetryListener(
    private val kind: Int,
    private val view: View,
    private val continuation: Continuation<Unit>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        continuation.resume(Unit)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
