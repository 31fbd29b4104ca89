/*
 * Ensures the repository's timer ticker is running, then hands each connectionState value to
 * ChatContentBinding(owner, 3), suspending while collection continues.
 */
package app.audiocall

import app.audio.CallTimerTicker
import kotlinx.coroutines.launch

class ChatStateCollector(val owner: AudioCallViewModel) {

    suspend fun run() {
        val repository = owner.audioCallConnectionCheckerRepository
        // Start the repository's ticker only once
        if (repository.timerJob == null) {
            // Storing the job makes later calls see it non-null and skip launching.
            repository.timerJob = repository.scope.launch { CallTimerTicker(repository).run() }
        }
        owner.audioCallConnectionCheckerRepository.connectionState.collect(ChatContentBinding(owner, 3))
    }
}
