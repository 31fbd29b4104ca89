package chat

/** Whether the user can write in the chat; the chat screen's binding shows its copilot notice or its progress by it. */
sealed interface CanSendState

/** The chat is read-only. */
object CanSendReadOnly : CanSendState

/** The user can send. */
object CanSendSendable : CanSendState
