package app.swipe

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.core.ActionDispatcher
import androidx.customview.widget.ViewDragHelper.Callback as DragCallback
import androidx.customview.widget.ViewDragHelper
import settle.SettleRunnable
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.round

/**
 * Lets a view be swiped sideways or upward. The first axis to move more than 5 px in one event
 * locks the direction.
 */
class SwipeDismissCallback(
	parentView: ViewGroup,
) : DragCallback() {

	//-------------------------------
	// Listener Reference
	//-------------------------------

	/**
	 * Callback interface for swipe gesture events.
	 * */
	var listener: ActionDispatcher? = null

	//-------------------------------
	// State
	//-------------------------------

	private var capturedTop = 0             // View's top Y position at capture
	private var capturedLeft = 0            // View's left X position at capture
	private var capturedElevation = 0f // Elevation at capture for fade calculations
	private var settleRequested = false     // True when a settle animation was started
	private var dragDirection: SwipeDirection? = null      // Detected drag direction (null if not determined yet)
	val dragHelper: ViewDragHelper = ViewDragHelper.create(parentView, this) // Drives capture and settling
	private var activePointerId = MotionEvent.INVALID_POINTER_ID

	//-------------------------------
	// Configuration
	//-------------------------------

	private val horizontalThreshold = 0.2f  // Required horizontal drag distance (fraction of width)
	private val verticalThreshold = 0.1f    // Required vertical drag distance (fraction of height)
	private val fadeDistanceScale = 1.0f    // Scale factor for fade distance (1.0 = full height)

	//-------------------------------
	// Feature Flags
	//-------------------------------

	/**
	 * Enable or disable horizontal (left/right) swiping.
	 * When false, only vertical (up) dismissal is allowed.
	 * */
	var horizontalDragEnabled: Boolean = true

	/**
	 * Enable or disable fade effect during drag.
	 * When false, the view will not fade out while being dragged.
	 * */
	var fadeEnabled: Boolean = true

	//-------------------------------
	// Drag Behaviour
	//-------------------------------

	/**
	 * Called when drags starts.
	 * */
	override fun onViewCaptured(child: View, activePointerId: Int) {
		capturedTop = child.top
		capturedLeft = child.left
		// Stored so that tryCaptureView accepts only this pointer until release resets it.
		this.activePointerId = activePointerId
		capturedElevation = child.elevation
		listener?.onSwipeStateChanged(SwipeAction.DRAG)

		// Request parent not to interfere with our gesture
		child.parent?.requestDisallowInterceptTouchEvent(true)
	}

	/**
	 * Called when the view changes pos.
	 * Updates opacity in relation to the drag direction and progress.
	 * */
	override fun onViewPositionChanged(child: View, left: Int, top: Int, dx: Int, dy: Int) {
		if (!fadeEnabled) return

		when (dragDirection) {
			SwipeDirection.HORIZONTAL -> {
				// Fade based on horizontal offset
				val deltaLeft = abs(left - capturedLeft).toFloat()
				// Sideways movement is limited to one width either way, so fraction stays between
				// 0 and 1. A 400 px wide view moved 100 px gets alpha 0.75 and 75% of its captured
				// elevation.
				val fraction = deltaLeft / child.width
				child.elevation = capturedElevation * (1f - fraction)
				child.alpha = 1f - fraction
			}
			SwipeDirection.VERTICAL -> {
				// Fade based on upward (negative) vertical offset
				val range = child.height * fadeDistanceScale
				// Vertical clamping keeps top at or above capturedTop, so upward moves give a
				// negative progress. A 200 px tall view moved up 50 px gives -0.25 and alpha 0.75.
				val progress = if (top < capturedTop) {
					-((capturedTop - top) / range)     // Fade in forward direction
				} else {
					(top - capturedTop) / range
				}

				// Zero progress also returns here, so alpha and elevation stay unchanged.
				if (!(progress < 0f)) return // Not dragged upward, ignore
				child.elevation = capturedElevation * (1f - abs(progress))
				child.alpha = 1f - abs(progress)
			}
			else -> return // direction not known yet, ignore
		}
	}

	/**
	 * Called when the view stops dragging.
	 * Animates either back to capture position (cancel) or completely off-screen (dismiss).
	 * */
	override fun onViewReleased(child: View, xVel: Float, yVel: Float) {
		// Read only when a settle was requested.
		var dismiss = true

		when (dragDirection) {
			SwipeDirection.HORIZONTAL -> {
				val deltaLeft = abs(child.left - capturedLeft).toFloat()
				// A 400 px wide view needs at least 80 px of sideways travel to dismiss.
				dismiss = deltaLeft >= round(horizontalThreshold * child.width)

				settleRequested = if (dismiss) {
					// The sign follows the side of capturedLeft the view is on, so it leaves the
					// way it was dragged.
					val newLeft = (child.width + child.paddingStart + child.paddingEnd) *
						(if (child.left > capturedLeft) 1 else -1)
					dragHelper.settleCapturedViewAt(newLeft, child.top)
				} else {
					// Return to capture position
					dragHelper.settleCapturedViewAt(capturedLeft, capturedTop)
				}
			}
			SwipeDirection.VERTICAL -> {
				val verticalOffset = (child.top - capturedTop).toFloat()
				dismiss = !(verticalOffset > round(verticalThreshold * child.height))

				settleRequested = if (dismiss) {
					// Animate fully off-screen upward
					dragHelper.settleCapturedViewAt(child.left, -child.height)
				} else {
					// Return to capture position
					dragHelper.settleCapturedViewAt(capturedLeft, capturedTop)
				}
			}
			else -> {} // Direction not known yet
		}

		if (settleRequested) {
			// Keep settling on each animation frame, then report dismiss or cancel
			val action = if (dismiss) SwipeAction.DISMISS else SwipeAction.CANCEL
			// DISMISS or CANCEL is reported only when a settle actually started.
			child.postOnAnimation(SettleRunnable(this, child, action))
		}
		// Any pointer can capture again, as long as settleRequested allows it.
		activePointerId = MotionEvent.INVALID_POINTER_ID

	}

	/**
	 * Determines which view may be captured.
	 * Allows capture only when no prior request started and the same pointer.
	 * */
	override fun tryCaptureView(child: View, pointerId: Int): Boolean {
		// No view can be captured while settleRequested is true.
		return !settleRequested && (activePointerId == MotionEvent.INVALID_POINTER_ID || activePointerId == pointerId)
	}

	//-------------------------------
	// Thresholds Behaviour
	//-------------------------------

	/**
	 * Called by ViewDragHelper when horizontal drag position changes.
	 * Detects drag direction and enforces feature flags by clamping position.
	 * */
	override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
		// This returns before direction detection, so direction can never become HORIZONTAL while
		// this is disabled.
		if (!horizontalDragEnabled) return child.left // Prevent horizontal movement

		// Detect drag direction (<= 5 px is noise)
		if (dragDirection == null && abs(dx) > 5) {
			dragDirection = SwipeDirection.HORIZONTAL
		}

		// Allow horizontal movement
		return if (dragDirection == SwipeDirection.HORIZONTAL) {
			val leftBound = capturedLeft - child.width      // Off-screen left
			val rightBound = capturedLeft + child.width     // Off-screen right
			left.coerceIn(leftBound, rightBound)
		} else {
			// The view keeps its left position while the direction is undecided or vertical.
			child.left // No horizontal movement until direction is known
		}
	}

	/**
	 * Called by ViewDragHelper when vertical drag position changes.
	 * Detects drag direction and allows upward movement only.
	 * */
	override fun clampViewPositionVertical(child: View, top: Int, differenceY: Int): Int {
		// Detect drag direction (<= 5 px is noise)
		if (dragDirection == null && abs(differenceY) > 5) {
			dragDirection = SwipeDirection.VERTICAL
		}

		// Allow upward movement (negative Y), no clamping off screen
		return if (dragDirection == SwipeDirection.VERTICAL) {
			// Top never goes below capturedTop. There is no upper limit, so the view can leave
			// past the top edge.
			min(top.toFloat(), capturedTop + 0.0.toFloat()).toInt()
		} else {
			child.top
		}
	}

	//-------------------------------
	// Utility
	//-------------------------------

	override fun getViewHorizontalDragRange(child: View): Int = child.width
	override fun getViewVerticalDragRange(child: View): Int = child.height

	override fun onViewDragStateChanged(state: Int) {
		// A gesture and its settle are over: the next gesture may capture again and picks its own axis.
		if (state == ViewDragHelper.STATE_IDLE) {
			settleRequested = false
			dragDirection = null
		}
	}
}
