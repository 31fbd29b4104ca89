package app.chat6

import kotlinx.coroutines.Job as H0_2
import app.di.ChatRepository
import app.startup.AppCoroutineScope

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
  private var job: H0_2? = null
}
