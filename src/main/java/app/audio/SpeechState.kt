package app.audio

/**
 * What the speech recognizer of [SpeechController] last did: nothing yet ([SpeechIdle]) or a result
 * arrived ([SpeechResultReceived]; its text is in the controller's textFlow).
 */
sealed interface SpeechState

data object SpeechIdle : SpeechState

data object SpeechResultReceived : SpeechState
