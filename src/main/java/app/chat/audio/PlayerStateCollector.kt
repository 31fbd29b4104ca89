/*
 * Keeps an audio view in step with the player. It suspends until the state flow ends or the
 * coroutine is cancelled, applying a fresh visibility update for each state.
 */
package app.chat.audio

import app.core2.PlaybackController
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView
import kotlinx.coroutines.flow.collectLatest

class PlayerStateCollector(private val player: PlaybackController, private val view: AudioPlayerView) {
    suspend fun collectState() {
        val stateFlow = player.stateFlow
        stateFlow.collectLatest { ProgressVisibilityUpdate(it, view).update() }
    }
}
