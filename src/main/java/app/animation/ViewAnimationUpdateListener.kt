/*
 * Maps each animation frame onto one view property, chosen by the kind fixed at construction;
 * every branch but HIDE reads the animated value as a Float.
 */
package app.animation

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View

/** Applies one of several per-frame view updates, chosen by [kind]. */
class ViewAnimationUpdateListener(private val view: View, private val kind: Int) :
    AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            SCALE -> {
                view.scaleX = animation.animatedValue as Float
                view.scaleY = animation.animatedValue as Float
            }
            HIDE -> {
                // The animated value is not read, so alpha stays zero on every frame.
                view.alpha = 0F
            }
            FADE_IN -> {
                view.alpha = animation.animatedValue as Float
                view.invalidate()
            }
            else -> {
                // Reached by TRANSLATE_X and by any unlisted kind.
                view.translationX = animation.animatedValue as Float
            }
        }
    }

    companion object {
        const val SCALE = 0
        const val HIDE = 1
        const val FADE_IN = 2
        const val TRANSLATE_X = 3
    }
}
