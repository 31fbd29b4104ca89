package app.di4

import app.di.ChatRepository

/**
 * Holds the injected ChatRepository and adds no behaviour of its own.
 */
class ChatSettingsProvider(val chatsRepository: ChatRepository)
