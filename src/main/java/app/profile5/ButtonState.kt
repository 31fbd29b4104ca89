package app.profile5

/**
 * Visibility and progress of one profile button (chat, unblock, share).
 */
enum class ButtonState {
    ACTIVE,
    LOADING,
    GONE
}
