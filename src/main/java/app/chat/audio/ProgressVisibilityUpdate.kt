/*
 * Applies one player state to an audio message view. It first restarts the view's looping
 * animator, then chooses whether the pause icon or the progress bar shows.
 */
package app.chat.audio

import android.animation.ValueAnimator
import androidx.core.view.isVisible
import app.playback.VoiceState as PlaybackState
import app.playback.PlayerState
import app.ui.animation.MultiModeUpdateListener
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView

class ProgressVisibilityUpdate(private val state: PlayerState, private val view: AudioPlayerView) {
    fun update() {
        val amplitudeRef = view.audioMessage

        // Cancelling the old animator first stops repeated updates from leaving several endless
        // animators running on the same view.
        view.animator?.cancel()
        view.animator = null

        // Counts from 1 to 1000 over 1000 ms, about one step per millisecond, and restarts until
        // the next update cancels it.
        val animator = ValueAnimator.ofInt(1, 1000).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(MultiModeUpdateListener(2, view, this))
            start()
        }
        view.animator = animator

        view.binding.apply {
            // The first matching case wins. Disabled interaction shows only the pause icon, and a
            // view with no audio shows only the progress bar.
            if (view.isInteractionDisabled) {
                pauseIcon.isVisible = true
                progressBar.isVisible = false
            } else if (amplitudeRef == null) {
                // No audio attached to the view yet
                pauseIcon.isVisible = false
                progressBar.isVisible = true
            } else if (state.currentMedia == amplitudeRef) {
                when (state.currentState) {
                    PlaybackState.LOADING -> {
                        pauseIcon.isVisible = false
                        progressBar.isVisible = true
                    }
                    PlaybackState.PLAYING -> {
                        pauseIcon.isVisible = true
                        progressBar.isVisible = false
                    }
                    PlaybackState.IDLE -> {
                        pauseIcon.isVisible = false
                        progressBar.isVisible = false
                    }
                }
            } else {
                // Audio that is not the player's current media shows the pause icon.
                pauseIcon.isVisible = true
                progressBar.isVisible = false
            }
        }
    }
}
