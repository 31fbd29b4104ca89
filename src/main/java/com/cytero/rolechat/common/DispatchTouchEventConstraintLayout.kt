/*
 * Passes each ACTION_UP event that reaches this layout to an optional listener, then dispatches it
 * as usual.
 */
package com.cytero.rolechat.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class DispatchTouchEventConstraintLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var onDispatchTouchEventListener: ((MotionEvent) -> Unit)? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            // The listener only observes: it runs before super, and super's return value is passed
            // back unchanged.
            onDispatchTouchEventListener?.invoke(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
