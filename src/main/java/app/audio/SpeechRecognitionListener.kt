/*
 * Receives speech recognizer callbacks for a SpeechController and acts only on errors and final
 * results; every other callback is empty. Both handlers launch their work on the controller's app
 * scope instead of running it inline.
 */
package app.audio

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeechRecognitionListener(private val controller: SpeechController) : RecognitionListener {
    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onError(error: Int) {
        controller.appCoroutineScope.launch {
            // Restarts only while enabled and not flagged as listening; the enabled state is checked
            // again after the delay.
            if (controller.isEnabled && !controller.listeningFlow.value) {
                // Nothing recognized: listen again at once, other errors wait a second first
                if (error == SpeechRecognizer.ERROR_NO_MATCH) {
                    controller.recognizer.startListening(controller.recognizerIntent)
                } else {
                    delay(1000)
                    if (controller.isEnabled) {
                        controller.recognizer.startListening(controller.recognizerIntent)
                    }
                }
            }
        }
    }

    override fun onResults(results: Bundle) {
        // Only the top candidate is kept; a missing or empty list yields null, which is still
        // published to textFlow.
        val result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?.firstOrNull()
        controller.appCoroutineScope.launch {
            // Text is set before the state, so a collector reacting to SpeechResultReceived
            // already finds the new text in textFlow.
            controller.textFlow.value = result
            controller.stateFlow.value = SpeechResultReceived
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}
}
