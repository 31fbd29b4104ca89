package touch

import android.view.animation.Interpolator

/**
 * The drag-scroll interpolators of [ItemTouchCallback]; [kind] picks the curve: 2 eases the time
 * since the view went out of bounds, any other kind grows with how far it is out (t^5).
 */
class ScrollInterpolator(private val kind: Int) : Interpolator {
    override fun getInterpolation(input: Float): Float = when (kind) {
        2 -> {
            val t = input - 1f
            t * t * t * t * t + 1f
        }
        else -> input * input * input * input * input
    }
}
