/*
 * Waits for the first non-null friend profile and, only for a bot, loads it, passes it to the
 * profile state and starts BotGoalJob when it has a goal.
 */
package app.chat

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectionResetJob(private val viewModel: ChatViewModel) {
  suspend fun run() {
    val firstProfile = viewModel.friendProfile.filterNotNull().first()

    if(!firstProfile.isBot)
      return

    val bot = viewModel.getBotByIdInteractor.botsRepository.getBot(firstProfile.userId)
    val botGoal = bot.goal

    // Pre-recording a completed goal's id makes StateEmitter's check skip the completion
    // notification for it.
    if(botGoal != null && botGoal.completed) {
      viewModel.chatListMutableState.update {
        it + botGoal.id
      }
    }

    viewModel.profileMutableState.j(bot)

    if(botGoal != null) {
      viewModel.viewModelScope.launch {
        BotGoalJob(viewModel).run()
      }
    }
  }
}
