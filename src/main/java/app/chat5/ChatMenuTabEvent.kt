package app.chat5

/**
 * Asks the chat to open its menu on a tab; the goals controller opens it on Goals.
 */
enum class ChatMenuTabEvent {
    Goals
}
