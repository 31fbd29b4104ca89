package app.chat6

import app.di.ChatRepository
import javax.inject.Inject

/**
 * Turns the reply suggestions off for a chat (DisableSuggestionsAction).
 */
class ChatsRepositoryHolder2 @Inject constructor(
    val chatsRepository: ChatRepository,
) {
    operator fun invoke(chatId: String) {
        chatsRepository.chatIdsWithDisabledSuggestions.value += chatId
    }
}
