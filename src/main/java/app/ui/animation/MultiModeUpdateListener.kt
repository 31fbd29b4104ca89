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
import app.chat.compose2.ComposeUtils
//PENDING import errors.ErrorLogger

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
            //PENDING kinds 0 and 3 are material's own listeners (ExpandCollapseAnimationHelper's bounds, AppBarLayout's lift
            //PENDING elevation), read through shrunk private fields (b, N, J) that the served library doesn't expose; nothing in the app makes them
//PENDING            0 -> {
//PENDING                val helper = target as ExpandCollapseAnimationHelper
//PENDING                val rect = extra as Rect
//PENDING                ViewUtils.setBoundsFromRect(helper.b, rect)
//PENDING            }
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
                    audioMessage == player.stateFlow.value.currentMedia
                ) {
                    val exoPlayer = player.mediaPlayer
                    // A non-positive duration or the unset marker means the duration is unknown
                    val duration = if (exoPlayer.duration > 0L && exoPlayer.duration != -9223372036854775807L) {
                        exoPlayer.duration
                    } else {
                        0L
                    }
                    // Position is read only under the same duration check. With an unknown
                    // duration both values stay 0 and progress becomes 0.
                    val position = if (exoPlayer.duration > 0L && exoPlayer.duration != -9223372036854775807L) {
                        exoPlayer.currentPosition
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
                    ComposeUtils.requireOrReport(
                        0.0f <= calculateAudioProgress && calculateAudioProgress <= 1.0f,
                        ErrorMessageProvider.BAD_PROGRESS
                    )
                    binding.audioProgress.progress = calculateAudioProgress.coerceIn(0.0f, 1.0f)
                } else {
                    binding.audioProgress.progress = 0f
                    valueAnimator2.cancel()
                }
            }
//PENDING            else -> {
//PENDING                // This mode needs a Float-valued animator, or the cast throws.
//PENDING                val animatedValue = valueAnimator.animatedValue as Float
//PENDING                val toElevation = target as AppBarLayout
//PENDING                val materialShapeDrawable = extra as MaterialShapeDrawable
//PENDING                materialShapeDrawable.setElevation(animatedValue)
//PENDING                val top = toElevation.N
//PENDING                // The app bar drawable is updated only when it is a MaterialShapeDrawable.
//PENDING                if (top is MaterialShapeDrawable) {
//PENDING                    top.setElevation(animatedValue)
//PENDING                }
//PENDING                val iterator: Iterator<*> = toElevation.J.iterator()
//PENDING                while (iterator.hasNext()) {
//PENDING                    val element = iterator.next()
//PENDING                    ErrorLogger.checkListener(element)
//PENDING                    materialShapeDrawable.getResolvedTintColor()
//PENDING                    throw NullPointerException()
//PENDING                }
//PENDING            }
        }
    }
}
