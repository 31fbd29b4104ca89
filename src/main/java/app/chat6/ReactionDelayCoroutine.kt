/*
 * Waits four seconds, then sets the chat's input back to none through the controller's repository.
 */
package app.chat6

import app.chat5.InputType
import kotlinx.coroutines.delay

class ReactionDelayCoroutine(
  private val controller: ChatSyncController,
  private val chatId: String
) {
  suspend operator fun invoke() {
    delay(4000)
    controller.chatsRepository.sendChatInput(InputType.None, chatId)
  }
}
