/*
 * Builds a SpeechRecognitionListener from vadRepository and registers it on that same repository's
 * recognizer; each call sets a fresh listener.
 */
package app.audiocall

import app.audio.SpeechRecognitionListener

class RecognitionListenerSetup(val owner: AudioCallViewModel) {

    fun run() {
        val vadRepository = owner.vadRepository
        val listener = SpeechRecognitionListener(vadRepository)
        vadRepository.recognizer.setRecognitionListener(listener)
        return
    }
}
