package com.cytero.rolechat.common.progress_bar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.cytero.rolechat.R
import util.dpToPx

/**
 * Progress bar made of three dots that pulse in size one after another
 */
class DotProgressBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {


    /**
     *  Will contain animators that pulse each dot
     */
    private val dotAnimators = ArrayList<ValueAnimator>()

    /**
     *  This animator steps through the dots and starts the animator of the current dot
     */
    private val loopAnimator = ValueAnimator.ofInt(0, 3).apply {


        // Run each dots animator as this value changes
        addUpdateListener { animator ->
            val index = animator.animatedValue as Int
            // Values run 0..3, so index 3 finds no dot and does nothing. Without the isRunning
            // check, every frame with the same index would restart that dot's pulse.
            dotAnimators.getOrNull(index)?.takeUnless { it.isRunning }?.start()
        }

        // Restart from the first dot, loop forever, 1 second per cycle
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        // Over 1000 ms, each of the indices 0, 1 and 2 holds for about 333 ms. That matches one
        // half of a dot pulse, so each pulse overlaps the next one's start.
        duration = 1000

        // Animate linearly
        interpolator = LinearInterpolator()
    }


    /**
     *  Reusable layout params for the dots
     */
    val dotLayoutParams = run {
        // Each dot is 6dp square with a 0.5dp margin all round, so the three dots span about 21dp.
        val margin = dpToPx(0.5f).toInt()
        val size = dpToPx(6f).toInt()
        LinearLayout.LayoutParams(size, size).apply {
            setMargins(margin, margin, margin, margin)
        }
    }


    init {

        // Let the dots draw outside their bounds while scaled up
        clipChildren = false
        clipToPadding = false

        // Init dots
        repeat(3) {

            // Create the dot view
            val dot = View(context).apply {
                layoutParams = dotLayoutParams
                // Starts at the animator's low end, so a pulse grows without a jump.
                scaleX = 0.65f
                scaleY = 0.65f
                setBackgroundResource(R.drawable.bg_dot_progress_bar)
            }
            addView(dot)

            // Init animator for the dot
            dotAnimators += ValueAnimator.ofFloat(0.65f, 1f).apply {
                addUpdateListener {
                    val scale = it.animatedValue as Float
                    dot.scaleX = scale
                    dot.scaleY = scale
                }
                // Grows for 333 ms, then reverses once, so one pulse lasts about 666 ms.
                duration = 333
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
                interpolator = LinearInterpolator()
            }
        }
    }


    /**
     *  Starts the loop when visible and cancels it otherwise.
     */
    override fun setVisibility(visibility: Int) {

        val loopAnimator = loopAnimator
        when (visibility) {

            VISIBLE -> {
                loopAnimator.start()
            }

            else -> {
                // Only the loop stops here; a dot pulse already running plays to its end.
                loopAnimator.cancel()
            }
        }

        // Set the view's visibility
        super.setVisibility(visibility)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) loopAnimator.start()
    }

    override fun onDetachedFromWindow() {
        loopAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
