package app.chat6

import app.di.ChatRepository

/**
 * Holds the injected ChatRepository and adds no behaviour of its own.
 */
class GetChatSuggestionsInteractor(val chatsRepository: ChatRepository)
