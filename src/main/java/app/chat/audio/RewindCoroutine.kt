/*
 * Suspends while collecting seek fractions from the view's progress control. Each emitted fraction
 * runs a SeekToFractionCoroutine on the same view.
 */
package app.chat.audio

import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView
import kotlinx.coroutines.flow.collectLatest

class RewindCoroutine(private val view: AudioPlayerView) {
    suspend fun rewind() {
        val rewindAction = view.binding.audioProgress.rewindAction

        rewindAction.collectLatest { SeekToFractionCoroutine(it, view).seek() }
    }
}
