/*
 * Forwards each player event to ChatContentBinding kind 1 for as long as collection runs.
 */
package app.audiocall

internal  suspend fun AudioCallViewModel.collectState() {
    audioPlayerRepository.playerEvents.collect(ChatContentBinding(this, 1))
}
