/*
 * Resolves a chat id from the given id, then loads the bot gallery for that chat id.
 */
package app.di4

import app.di.BotRepository
import app.di.ChatClient

class ChatBotFetcher(val chatsRepository: ChatClient, val botsRepository: BotRepository) {
    suspend fun fetchBotForChat(id: Long) = chatsRepository.createChatId(id).let { botsRepository.getGallery(it) }
}
