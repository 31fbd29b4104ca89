/*
 * Binds one ChatBotItem to a callback so it can be passed as a no-argument click handler; variant
 * is never read by invoke.
 */
package app.chatbot.share

import app.bots.ChatBotItem

class DialogActionLambda(
    private val onAction: (ChatBotItem) -> Unit,
    private val item: ChatBotItem,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        onAction(item)
    }
}
