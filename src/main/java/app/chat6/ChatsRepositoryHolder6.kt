package app.chat6

import app.di.ChatRepository

/**
 * Only holds the chat repository; it exposes no members itself.
 */
class ChatsRepositoryHolder6(
  private val chatsRepository: ChatRepository
)
