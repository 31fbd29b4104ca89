package app.chat6

import kotlinx.coroutines.Job
import app.chat5.InputType
import app.di.ChatRepository
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch
import network.NetworkException

/**
 * ReactionDelayCoroutine reads chatsRepository directly, so it must stay public.
 */
class ChatSyncController(
  val chatsRepository: ChatRepository,
  private val appCoroutineScope: AppCoroutineScope
) {
  /**
   * Starts as null.
   */
  private var job: Job? = null

  /**
   * Tells the chat that the user types; its input goes back to none four seconds after the last call. The job
   * runs in the app scope, so the reset still comes once the chat is left.
   */
  fun sendTyping(chatId: String) {
    job?.cancel()
    job = appCoroutineScope.launch {
      try {
        chatsRepository.sendChatInput(InputType.Text, chatId)
        ReactionDelayCoroutine(this@ChatSyncController, chatId)()
      } catch (e: NetworkException) {
        // The typing hint is lost; nothing else depends on it.
      }
    }
  }
}
