/*
 * Gives the player's current state to the preset whose voice URL matches the current media, and
 * resets every other preset to IDLE.
 */
package app.createbot.voice

import app.playback.PlayerState
import app.playback.VoiceState

internal suspend fun CreateIxmeRelViewModel.updatePlaybackState(playerState: PlayerState) {
    presetsState.value = presetsState.value.map { old ->
        if (playerState.currentMedia?.url == old.preset.voiceUrl) {
            val currentState = playerState.currentState
            if (currentState == VoiceState.PLAYING) {
                // Logged for each matching PLAYING state received, so a later PLAYING update logs
                // again.
                sendIxmeRelPlayClickedStatsInteractor(old.preset.name)
            }
            old.copy(state = currentState)
        } else {
            old.copy(state = VoiceState.IDLE)
        }
    }
}
