package chat

/**
 * The coordinator is expanded; the payload is the flag the touch listener sets with it.
 */
data class ExpandedState(val payload: Boolean) : DialogState()
