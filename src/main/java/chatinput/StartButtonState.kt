package chatinput

/** The button at the field's start: none, the chat menu, or attachments. */
enum class StartButtonState { Gone, Menu, Attachment }
