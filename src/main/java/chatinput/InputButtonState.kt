package chatinput

/** The input bar's main button: send the typed text, record a voice message, or call. */
enum class InputButtonState { SEND_MESSAGE, MICROPHONE, CALL }
