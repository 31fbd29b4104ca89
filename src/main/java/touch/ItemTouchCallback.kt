package touch

import android.graphics.Canvas
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cytero.rolechat.R
import app.chat4.ChatViewHolder

abstract class ItemTouchCallback {
    /**
     * Returns a composite flag which defines the enabled move directions in each state.
     *
     * The flag is composed of 3 sets of 8 bits: the first 8 bits are for the IDLE state, the next
     * 8 bits for the SWIPE state and the third 8 bits for the DRAG state.
     * Only a [ChatViewHolder] can be swiped.
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return flags specifying which movements are allowed on this ViewHolder.
     */
    fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only a ChatViewHolder gets swipe flags; other holders can still be dragged.
        val swipeFlags = if (viewHolder is ChatViewHolder) this.swipeFlags else 0
        // The low byte is IDLE, the next SWIPE, the third DRAG, and IDLE allows both. Example:
        // swipe 0x0C and drag 0x03 give 0x030C0F.
        return (swipeFlags shl 8) or (swipeFlags or dragFlags) or (dragFlags shl 16)
    }

    /**
     * Draws the child of [viewHolder] moved by [dX] and [dY].
     *
     * @param c                 The [Canvas] which RecyclerView is drawing its children
     * @param recyclerView      The RecyclerView to which ItemTouchHelperCallback is attached to
     * @param viewHolder        The ViewHolder which should be drawn by this Callback
     * @param dX                The horizontal translation after the current action
     * @param dY                The vertical translation after the current action
     * @param isCurrentlyActive True if this view is currently being controlled by the user or
     * false it is simply animating back to its original state.
     */
    abstract fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float,
        isCurrentlyActive: Boolean
    )

    var swipeFlags: Int = 0
    var dragFlags: Int = 0

    // -1 means the maximum scroll per frame still has to be read from the resources
    var maxDragScrollPerFrame: Int = -1

    companion object {
        /**
         * Resets the translation of the view and restores its elevation if it was backed up.
         */
        @JvmStatic
        fun clearView(viewHolder: RecyclerView.ViewHolder) {
            val view = viewHolder.itemView
            // if the elevation was backed up & modified when dragging, undo it
            val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
            // The elevation is restored only if a Float was stored; any other tag value is
            // ignored.
            if (tag is Float) {
                val value = tag as Float
                ViewCompat.setElevation(view, value)
            }
            // The tag is cleared so a later call cannot restore a stale elevation.
            view.setTag(R.id.item_touch_helper_previous_elevation, null)
            view.translationX = 0f
            view.translationY = 0f
        }

        /**
         * Interpolator for how far the dragged view is out of bounds.
         */
        @JvmField
        val dragScrollInterpolator: ScrollInterpolator = ScrollInterpolator(3)

        /**
         * Interpolator for the time passed since the dragged view went out of bounds.
         */
        @JvmField
        val dragViewScrollCapInterpolator: ScrollInterpolator = ScrollInterpolator(2)

        /**
         * Replaces the absolute LEFT/RIGHT flags of all three states with START/END flags
         * for the given layout direction (0 is left to right).
         */
        @JvmStatic
        fun convertToRelativeDirection(flags: Int, layoutDirection: Int): Int {
            // LEFT | RIGHT bits of all three states
            val masked = flags and 0x0c0c0c
            if (0 == masked) {
                // no absolute flags are set
                return flags
            }
            // The absolute bits are cleared and replaced by their relative equivalents below.
            var result = flags and masked.inv()
            val relativeFlags: Int
            if (layoutDirection == 0) {
                // In left-to-right, LEFT 0x04 becomes START 0x10 and RIGHT 0x08 becomes END 0x20.
                relativeFlags = masked shl 2
            } else {
                // In right-to-left, the shift moves RIGHT 0x08 straight to START 0x10, and LEFT
                // 0x04 to 0x08, which stays inside the mask.
                val shifted = masked shl 1
                result = result or (0x0c0c0c.inv() and shifted)
                // This moves the former LEFT, now 0x08, up to END 0x20. Example: 0x04 becomes
                // 0x20.
                relativeFlags = (shifted and 0x0c0c0c) shl 2
            }
            return result or relativeFlags
        }

        /**
         * Replaces the relative START/END flags of all three states with LEFT/RIGHT flags
         * for the given layout direction (0 is left to right).
         */
        @JvmStatic
        fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
            // START | END bits of all three states
            val masked = flags and 0x303030
            if (0 == masked) {
                // no relative flags are set
                return flags
            }
            // The relative bits are cleared and replaced by their absolute equivalents below.
            var result = flags and masked.inv()
            val absoluteFlags: Int
            if (layoutDirection == 0) {
                // In left-to-right, START 0x10 becomes LEFT 0x04 and END 0x20 becomes RIGHT 0x08.
                absoluteFlags = masked shr 2
            } else {
                // In right-to-left, the shift moves START 0x10 straight to RIGHT 0x08, and END
                // 0x20 to 0x10, which stays inside the mask.
                val shifted = masked shr 1
                result = result or (0x303030.inv() and shifted)
                // This moves the former END, now 0x10, down to LEFT 0x04. Example: 0x20 becomes
                // 0x04.
                absoluteFlags = (shifted and 0x303030) shr 2
            }
            return result or absoluteFlags
        }
    }

    /**
     * Returns how far the RecyclerView scrolls in one frame while the dragged view is out of
     * bounds. The scroll speeds up during the first 2000 ms and is never 0.
     *
     * @param viewSize                    The total size of the View in scroll direction.
     * @param viewSizeOutOfBounds         How much of the View is out of bounds. This value is negative
     * if the View is dragged towards left or top edge.
     * @param msSinceStartScroll          The time passed since View is kept out of bounds.
     */
    fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int, viewSizeOutOfBounds: Int, msSinceStartScroll: Long
    ): Int {
        // The value is read once and cached. With the initial value -1, this lookup happens on
        // the first call.
        if (maxDragScrollPerFrame == -1) {
            maxDragScrollPerFrame =
                recyclerView.resources.getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame)
        }
        val maxScroll = maxDragScrollPerFrame
        val absOutOfBounds = Math.abs(viewSizeOutOfBounds)
        // The sign of the offset decides the scroll direction: -1 toward the top or left, 1
        // otherwise.
        val direction = Math.signum(viewSizeOutOfBounds.toFloat()).toInt()
        // might be negative if other direction
        val outOfBoundsRatio = Math.min(1f, 1f * absOutOfBounds / viewSize)
        val cappedScroll = (direction * maxScroll * dragScrollInterpolator.getInterpolation(outOfBoundsRatio)).toInt()
        val limitedScrollDuration: Float
        // The time fraction grows linearly to 1 at 2000 ms, so 500 ms gives 0.25.
        if (msSinceStartScroll <= 2000L) {
            limitedScrollDuration = msSinceStartScroll / 2000f
        } else {
            limitedScrollDuration = 1f
        }
        val timeLimitedScroll = (cappedScroll * dragViewScrollCapInterpolator
            .getInterpolation(limitedScrollDuration)).toInt()
        // A result rounded to 0 becomes ±1 so the list keeps moving. A positive offset gives 1,
        // otherwise -1.
        if (timeLimitedScroll == 0) {
            return if (viewSizeOutOfBounds > 0) 1 else -1
        }
        return timeLimitedScroll
    }
}
