package app.createbot2

/** The two choices of the visibility step. */
enum class BotVisibility {
    PUBLIC,
    PRIVATE,
}
