/*
 * Suspends while tweening the given scale value to 100f over 2000 ms, and returns once that target
 * is reached.
 */
package onboarding7

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun initialScaleAnimation(scaleAnimatable: Animatable<Float, AnimationVector1D>) {
        scaleAnimatable.animateTo(
            targetValue = 100f,
            animationSpec = tween(durationMillis = 2000)
        )
}
