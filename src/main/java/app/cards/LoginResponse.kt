package app.cards

/**
 * The swipe policy an explore card item holds ([ItemState.state]); items start as DEFAULT.
 */
enum class LoginResponse {
    DEFAULT,
}
