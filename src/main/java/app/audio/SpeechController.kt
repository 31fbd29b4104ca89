/*
 * Holds shared speech-recognition state: a SpeechRecognizer created from the context, a free-form
 * English recognition intent, and StateFlows for the speech state, a listening flag and the last
 * recognized text. SpeechRecognitionListener reads isEnabled and listeningFlow to decide restarts
 * and writes textFlow and stateFlow when results arrive.
 */
package app.audio

import android.content.Context
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.startup.AppCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpeechController(
    context: Context,
    val appCoroutineScope: AppCoroutineScope
) {
    val stateFlow = MutableStateFlow<SpeechState>(SpeechIdle)
    val state = stateFlow.asStateFlow()

    val listeningFlow = MutableStateFlow(false)
    val listening = listeningFlow.asStateFlow()

    val textFlow = MutableStateFlow<String?>(null)

    val recognizer = SpeechRecognizer.createSpeechRecognizer(context)
    val recognizerIntent = android.content.Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        putExtra("calling_package", context.packageName)
    }

    /**
     * While false, the listener never restarts listening after an error.
     */
    var isEnabled: Boolean = false
}
