/*
 * Two button states for a profile, both GONE by default.
 */
package app.profile5

/**
 * Both default to GONE, so an empty constructor hides both buttons.
 */
data class ChatButtons(
    val chatButton: ButtonState = ButtonState.GONE,
    val unblockButton: ButtonState = ButtonState.GONE,
)
