/*
 * Runs one suspending animation that starts from the animatable's current value and uses a tween
 * of the given duration with the shared easing curve, passing each frame to a frame lambda that
 * carries the block and the animatable.
 */
package app.flow4

import motion.AnimationFrameLambda
import androidx.compose.animation.core.Animatable as AnimatableState
import animation.AnimateUtils
import animation.AnimationSpecFactory
import animation.EasingCurves

class AnimateValueCoroutine(
    val duration: Long,
    val animatable: AnimatableState,
    val block: () -> Unit,

    ) {

    suspend fun animate() {
        AnimateUtils.animate(
            animatable.value(),
            0.0f,
            0.0f,
            AnimationSpecFactory.tween(
                duration.toInt(),
                0,
                EasingCurves.easing
            ),
            AnimationFrameLambda(9, block, animatable)
        )
    }
}
