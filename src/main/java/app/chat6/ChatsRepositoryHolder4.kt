package app.chat6

import app.di.ChatRepository
import javax.inject.Inject

/**
 * Holds the injected ChatRepository and adds no behaviour of its own.
 */
class ChatsRepositoryHolder4 @Inject constructor(
    val chatsRepository: ChatRepository,
) {
    /** The ids of the chats whose reply suggestions are turned off, as they change. */
    operator fun invoke(): kotlinx.coroutines.flow.Flow<Set<String>> = chatsRepository.chatIdsWithDisabledSuggestions
}
