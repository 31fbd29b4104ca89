/*
 * Holds counts of sent messages and greetings plus an optional chat list.
 */
package app.chat.state3

data class ChatState(
    val messagesSent: Int,
    val greetingsSent: Int,
    val chats: List<Any>?
) {
    override fun toString(): String =
        "State(messagesSent=$messagesSent, greetingsSent=$greetingsSent, chats=$chats)"
}
