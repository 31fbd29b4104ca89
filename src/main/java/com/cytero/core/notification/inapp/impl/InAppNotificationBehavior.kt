/*
 * Coordinator layout behavior for an in-app notification view. It routes touches inside the view
 * to a swipe-to-dismiss drag helper, and at layout it prepares slide-in and slide-out animations
 * that move the view above the parent's top edge. The SwipeDismissCallback is created by whichever
 * of onTouchEvent or onLayoutChild runs first, and each layout records the child and notifies
 * onLayoutListener.
 */
package com.cytero.core.notification.inapp.impl

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import inapp.DismissHelper
import app.swipe.SwipeDismissCallback
import java.lang.ref.WeakReference

class InAppNotificationBehavior : CoordinatorLayout.Behavior<View>() {
    var anchorView: WeakReference<View>? = null
    var onLayoutListener: ((View) -> Any?)? = null
    /**
     * Set by an ACTION_DOWN inside the child and cleared on up or cancel, so that gesture's later
     * events keep going to the drag helper.
     */
    var touchInside = false
    var touchHandler: SwipeDismissCallback? = null
    var showAnimator: ObjectAnimator? = null
    var hideAnimator: ObjectAnimator? = null

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        event: MotionEvent
    ): Boolean {
        // Up and cancel still reach the drag helper when the gesture started inside the child
        var dispatchEventToHelper = touchInside
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchInside = parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())
                dispatchEventToHelper = touchInside
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> touchInside = false
        }
        return if (dispatchEventToHelper) {
            // Intercepts only if the helper exists and asks to; a null handler yields false.
            touchHandler?.dragHelper?.shouldInterceptTouchEvent(event) == true
        } else {
            false
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        if (touchHandler == null) {
            touchHandler = SwipeDismissCallback(parent)
        }
        // Events are consumed only while the touch is over the child or the helper has already
        // captured it, so a drag can continue past the child's bounds.
        touchHandler?.also { swipeDismiss ->
            if (swipeDismiss.dragHelper.isViewUnder(child, event.x.toInt(), event.y.toInt()) ||
                swipeDismiss.dragHelper.capturedView == child
            ) {

                swipeDismiss.dragHelper.processTouchEvent(event)
                return true
            }
        }
        return false
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        if (touchHandler == null) {
            touchHandler = SwipeDismissCallback(parent)
        }
        // Twice the child's height plus vertical padding, upward: with height 100 and padding 8
        // and 8 this is -232, far enough to start and end fully off-screen.
        val outHeightToHide =
            -((child.measuredHeight.toFloat() + parent.paddingTop + parent.paddingBottom) * 2)

        // Both animators are created once from the first measured height; later layouts with a
        // different height reuse the old distance.
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(
                child,
                View.TRANSLATION_Y,
                outHeightToHide,
                0f
            ).apply {
                duration = 300
                interpolator = linearInterpolator
            }
        }

        if (hideAnimator == null) {
            hideAnimator = ObjectAnimator.ofFloat(
                child,
                View.TRANSLATION_Y,
                0f,
                outHeightToHide
            ).apply {
                duration = 300
                interpolator = linearInterpolator
            }
        }
        anchorView = WeakReference(child)
        onLayoutListener?.invoke(child)

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    companion object {
        val linearInterpolator = LinearInterpolator()
        val dismissHelper = DismissHelper()
    }
}
