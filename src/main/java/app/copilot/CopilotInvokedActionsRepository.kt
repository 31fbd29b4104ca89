package app.copilot

/**
 * The ids of the copilot messages whose action the user already invoked in this run; the chat
 * factory makes one without arguments.
 */
class CopilotInvokedActionsRepository {
    val invokedMessageIds: MutableSet<String> = LinkedHashSet()
}
