package onboarding7

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import z.C_2

/**
 * A suspendable function that handles the repeating pulse animation.
 */
private suspend fun repeatingPulseAnimation(
    startDelay: Int,
    scaleAnimatable: Animatable<Float, AnimationVector1D>
) {
        // Milliseconds; zero or negative starts the pulse at once.
        delay(startDelay.toLong())
        // This loop will continue as long as this coroutine is active.
        scaleAnimatable.animateTo(
            targetValue = 1.1f,
            animationSpec = tween(durationMillis = 300, easing = C_2.a)
        )
        // Each cycle: 300 ms down to 1.0, 1000 ms hold, 300 ms back to 1.1, about 1.6 s per pulse;
        // it never returns normally.
        while (true) {
            scaleAnimatable.animateTo(
                targetValue = 1.0f,
                animationSpec = tween(durationMillis = 300, easing = C_2.a)
            )
            delay(1000)
            scaleAnimatable.animateTo(
                targetValue = 1.1f,
                animationSpec = tween(durationMillis = 300, easing = C_2.a)
            )
        }
}
