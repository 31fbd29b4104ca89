package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import app.chat.audio.ErrorMessageProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView
import contracts.ComposeUtils
import errors.ErrorLogger

/**
 * Picks the update behaviour by mode, and target and extra are cast to match it. A mismatched mode
 * and argument pair throws ClassCastException on the first frame.
 */
class MultiModeUpdateListener(
    val mode: Int,
    val target: Any?,
    val extra: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                val helper = target as ExpandCollapseAnimationHelper
                val rect = extra as Rect
                ViewUtils.setBoundsFromRect(helper.b, rect)
            }
            1 -> {
                // Interpolation runs opposite to the animation, from 1 at the start to 0 at the
                // end.
                val interpolation = 1f - valueAnimator.animatedFraction
                val shapeMaterialDrawable = target as MaterialShapeDrawable
                shapeMaterialDrawable.setInterpolation(interpolation)
                val child = extra as View
                child.background = shapeMaterialDrawable
                // The view is made fully opaque on every frame, whatever alpha it had before.
                child.alpha = 1f
            }
            2 -> {
                val audioMessageBaseBinding = target as AudioPlayerView
                val player = audioMessageBaseBinding.player
                val audioMessage = audioMessageBaseBinding.audioMessage
                val valueAnimator2 = extra as ValueAnimator
                val binding = audioMessageBaseBinding.binding
                if (audioMessage != null && player != null && !audioMessageBaseBinding.isInteractionDisabled &&
                    audioMessage == player.state.value.currentMedia
                ) {
                    val exoPlayer = player.player
                    // A non-positive duration or the unset marker means the duration is unknown
                    val duration = if (exoPlayer.i0() > 0L && exoPlayer.i0() != -9223372036854775807L) {
                        exoPlayer.i0()
                    } else {
                        0L
                    }
                    // Position reads d0 only under the same duration check. With an unknown
                    // duration both values stay 0 and progress becomes 0.
                    val position = if (exoPlayer.i0() > 0L && exoPlayer.i0() != -9223372036854775807L) {
                        exoPlayer.d0()
                    } else {
                        0L
                    }
                    // For example, position 30000 and duration 60000 give 0.5. A position past the
                    // duration is capped at 1.
                    val calculateAudioProgress = if (duration > 0L) {
                        (position.toFloat() / duration).coerceAtMost(1.0f)
                    } else {
                        0.0f
                    }
                    ComposeUtils.checkContract(
                        0.0f <= calculateAudioProgress && calculateAudioProgress <= 1.0f,
                        ErrorMessageProvider.INSTANCE
                    )
                    binding.audioProgress.setProgress(calculateAudioProgress.coerceIn(0.0f, 1.0f))
                } else {
                    binding.audioProgress.setProgress(0f)
                    valueAnimator2.cancel()
                }
            }
            else -> {
                // This mode needs a Float-valued animator, or the cast throws.
                val animatedValue = valueAnimator.animatedValue as Float
                val toElevation = target as AppBarLayout
                val materialShapeDrawable = extra as MaterialShapeDrawable
                materialShapeDrawable.setElevation(animatedValue)
                val top = toElevation.N
                // The app bar drawable is updated only when it is a MaterialShapeDrawable.
                if (top is MaterialShapeDrawable) {
                    top.setElevation(animatedValue)
                }
                val iterator: Iterator<*> = toElevation.J.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    ErrorLogger.checkListener(element)
                    materialShapeDrawable.getResolvedTintColor()
                    throw NullPointerException()
                }
            }
        }
    }
}
