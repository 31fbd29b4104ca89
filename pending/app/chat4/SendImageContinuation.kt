/*
 * Awaits the chat id, sends a greeting, then loads messages only for chats that are not with a
 * bot.
 */
package app.chat4

import app.bot2.BotMode
import app.model.screen.ChatScreen

private suspend fun ChatViewModel.sendGreetingIfBot() {
    val chatId = awaitChatIdFlow()
    sendGreetingMessageInteractor(
        chatId.userId,
        ChatScreen,
        BotMode.Default,
        chatId.isBot
    )

    if (chatId.isBot.not()) {
        ensureMessagesLoaded()
    }
}
