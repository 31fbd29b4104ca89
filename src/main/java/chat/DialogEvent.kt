package chat

/**
 * One-off events of the chat's coordinator.
 */
enum class DialogEvent {
    SCROLL_TO_BOTTOM,
}
