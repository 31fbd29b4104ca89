/*
 * Mirrors each player state into the preset states. collectLatest cancels an unfinished update
 * when a newer state arrives.
 */
package app.createbot.voice

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreateIxmeRelViewModel.syncPlaybackState() {
    playerManager.stateFlow.collectLatest { state ->
        updatePlaybackState(state)
    }
}
