package app.compose

/** The haptic effects HapticFeedbackHelper.performHaptic plays. */
enum class ChatToolbarBindingImpl {
    TEXT_HANDLE_MOVE,
    OVERSCROLL,
}
