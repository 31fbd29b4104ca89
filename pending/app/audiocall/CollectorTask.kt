/*
 * Feeds every vadRepository state value into ChatContentBinding(owner, 5).
 */
package app.audiocall

class CollectorTask(val owner: AudioCallViewModel) {

    suspend fun run() {
        val state = owner.vadRepository.state
        state.collect(ChatContentBinding(owner, 5))
    }
}
