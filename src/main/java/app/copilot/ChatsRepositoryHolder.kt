package app.copilot

import app.di.ChatRepository

/**
 * Exposes the chat repository through a single read-only property.
 */
class ChatsRepositoryHolder(val chatsRepository: ChatRepository)
