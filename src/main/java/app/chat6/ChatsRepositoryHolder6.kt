package app.chat6

import app.di.ChatClient as ChatRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Tells whether a chat's goals dialog should open by itself: once the chat holds items, and only
 * while the dialog hasn't yet been shown by itself in that chat.
 */
class ChatsRepositoryHolder6(
  private val chatsRepository: ChatRepository
) {
  operator fun invoke(chatId: String, chatItems: Flow<List<*>>): Flow<Boolean> =
    combine(chatsRepository.historyFlow, chatItems) { history, items ->
      chatId !in history.chatIds && items.isNotEmpty()
    }.distinctUntilChanged()
}
