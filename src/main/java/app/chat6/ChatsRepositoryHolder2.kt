package app.chat6

import app.di.ChatRepository
import javax.inject.Inject

/**
 * Holds the injected ChatRepository and adds no behaviour of its own.
 */
class ChatsRepositoryHolder2 @Inject constructor(
    val chatsRepository: ChatRepository,
)
