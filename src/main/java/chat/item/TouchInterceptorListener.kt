/*
 * Lets a ScreenState view inside a RecyclerView item take over a touch gesture. On intercept, it
 * finds the first such view under the touch and asks it whether to intercept. Later events in
 * onTouchEvent find that view again from the RecyclerView and pass it rewind touches in its own
 * coordinates.
 */
package chat.item

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.cytero.rolechat.features.chat.messages.audio.AudioProgressViewView

internal class TouchInterceptorListener() : RecyclerView.OnItemTouchListener {
    private var touchTarget: ScreenState? = null

    companion object {
        /**
         * Depth-first in child order, returns the first ScreenState found, with the positions of
         * every view walked through added up, so the offset is relative to the start view's
         * parent.
         */
        fun findTouchTarget(view: View, x: Float, y: Float): TouchInterceptorViewWithCoords? {
            if (view is ScreenState) {
                return TouchInterceptorViewWithCoords(
                        view = view,
                        x = x + view.x,
                        y = y + view.y,
                )
            }
            if (view is ViewGroup) {
                for (child in view.children) {
                    val result = findTouchTarget(child, x + view.x, y + view.y)
                    if (result != null) {
                        return result
                    }
                }
            }
            return null
        }

        fun findTouchTargetFor(view: View, target: ScreenState, x: Float, y: Float): TouchInterceptorViewWithCoords? {
            if (view is ScreenState && view == target) {
                return TouchInterceptorViewWithCoords(
                        view = view,
                        x = x + view.x,
                        y = y + view.y,
                )
            }
            if (view is ViewGroup) {
                for (child in view.children) {
                    val result = findTouchTargetFor(child, target, x + view.x, y + view.y)
                    if (result != null) {
                        return result
                    }
                }
            }
            return null
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, ev: MotionEvent): Boolean {
        val view = rv.findChildViewUnder(ev.x, ev.y) ?: return false
        val touchTargetWithCoords = findTouchTarget(view, 0f, 0f) ?: return false
        // The item's position is relative to the RecyclerView, as ev is. E.g. an item at y=200
        // holding the target at x=16, y=8, touched at (50,230), gives a local event at (34,22).
        val localEv = ev.copy(localX = touchTargetWithCoords.x, localY = touchTargetWithCoords.y)
        // The found view must be an AudioProgressViewView or the cast throws; touchTarget is set
        // only here and is cleared when the view declines.
        return  (touchTargetWithCoords.view as AudioProgressViewView).shouldInterceptTouch(localEv).apply {
            touchTarget = if (this) touchTargetWithCoords.view else null
        }
    }

    override fun onTouchEvent(rv: RecyclerView, ev: MotionEvent) {
        touchTarget?.let { target ->
            findTouchTargetFor(rv, target, -rv.x, -rv.y)?.let { targetWithCoords ->
                val localEv = ev.copy(localX = targetWithCoords.x, localY = targetWithCoords.y)
                return (targetWithCoords.view as AudioProgressViewView).handleRewindTouch(localEv)
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    private fun onTouchConsumed(consumed: Boolean) {}
}

/**
 * Builds a new single-pointer event with the same times, action and meta state, shifted by the
 * offset.
 */
private fun MotionEvent.copy(localX: Float, localY: Float): MotionEvent =
        MotionEvent.obtain(
                this.downTime,
                this.eventTime,
                this.action,
                this.x - localX,
                this.y - localY,
                this.metaState
        )
