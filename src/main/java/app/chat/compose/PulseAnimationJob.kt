package app.chat.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Swings [animatable] between +amplitude and -amplitude [count] times, shrinking the
 * amplitude by [decay] after each swing, and settles back at 0.
 * Nothing is animated when [duration] is 0.
 */
internal fun pulseAnimationJob(
    amplitude: Float,
    count: Int,
    duration: Long,
    decay: Float,
    animatable: Animatable<Float, AnimationVector1D>,
    totalDuration: Long,
): suspend CoroutineScope.() -> Unit = {
    var pulseAmplitude = amplitude
    val pulseKeyframes = arrayListOf(0f)
    repeat(count) {
        // Each swing adds two keyframes. Amplitude 10, count 2 and decay 0.5 give 0, 10, -10, 5,
        // -5, 0.
        pulseKeyframes.add(pulseAmplitude)
        pulseKeyframes.add(-pulseAmplitude)
        pulseAmplitude *= decay
    }
    pulseKeyframes.add(0f)

    if (duration != 0L) {
        for (targetValue in pulseKeyframes) {
            // Each step takes totalDuration / (count * 4) ms using integer division, so 800 ms
            // with count 2 gives 100 ms per step.
            animatable.animateTo(
                targetValue,
                animationSpec = tween(
                    durationMillis = totalDuration.toInt() / (count * 4),
                    easing = LinearEasing,
                ),
            )
        }
    }
}
