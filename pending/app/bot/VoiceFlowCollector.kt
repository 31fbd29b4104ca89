/*
 * Keeps the voice buttons in step with the player. For each player state, the button whose preset
 * URL matches the current media gets that state, all other buttons reset to idle, and a new
 * success state is published.
 */
package app.bot

import app.di4.IxmeRelPlayTracker
import app.playback.PlayerState
import app.playback.VoiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import model.ButtonModel

suspend fun CoroutineScope.voiceFlowCollector(viewModel: CandyCreateViewModel, player:IxmeRelPlayTracker) {
viewModel.playerRunner.stateFlow.collectLatest{ playerState:PlayerState ->
val currentState = viewModel.loadingState.value as? SuccessState ?: return@collectLatest
val updatedVoices: List<ButtonModel> = currentState.voices.map { presetUiModel ->
val currentVoiceUrl = playerState.currentMedia?.url()
val isPlaying = playerState.currentState
if (currentVoiceUrl == presetUiModel.voicePreset.voiceUrl) {
// A play is tracked every time a PLAYING state arrives for the matching voice.
if(isPlaying==VoiceState.PLAYING){
player.trackVoicePlay(presetUiModel.voicePreset.name)
}
presetUiModel.copy(state = isPlaying)
} else {
presetUiModel.copy(state = VoiceState.IDLE)
}
}
viewModel.loadingState.value = SuccessState(updatedVoices)
}}
