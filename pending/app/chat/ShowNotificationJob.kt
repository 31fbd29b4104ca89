package app.chat

import app.bot2.Bot
import app.destination.CompletedGoal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ShowNotificationJob(
    private val viewModel: ChatViewModel,
    private val item: Bot
) {
  suspend fun run() {
    val pendingItem = viewModel.friendProfile
        .filterNotNull()
        .first()

    // The bot is reloaded from friendProfile, not taken from item; item is used only for
    // sendMessage.
    val bot = viewModel.getBotByIdInteractor.botsRepository.getBot(pendingItem.userId)
    viewModel.profileMutableState.j(bot)

    // Without a goal nothing is shown or sent.
    val botGoal = bot.goal ?: return

    // When enabled the user is taken to the completed goal screen; otherwise confetti plays and a
    // message is sent.
    if(viewModel.isEnabled) {
      viewModel.chatCoordinatorController.onGoalCompleted()
      val router = viewModel.router
      val fullName = pendingItem.fullName
      val completedGoal = CompletedGoal(botGoal, fullName)

      router.navigate(completedGoal)
    } else {
      val colors = listOf(
        0xfce18a, 0xff726d, 0xf4306d, 0xb48def
      )

      val unit = TimeUnit.SECONDS
      val emitter = Q8.e_2(5L, unit)
      val emitterConfig = Q8.f_2(emitter)
      // 1f / 100 gives 0.01.
      emitterConfig.b = (1f / 100)

      val start = Q8.m_2(0.0, 0.0)
      val end = Q8.m_2(1.0, 0.0)
      val position = Q8.n_2(start, end)

      val party = Q8.h_2(90, 0f, 15f, null, colors, null, position, null, emitterConfig, 7072)
      val parties = listOf(party)
      val confettiParameters = Q8.b_2(parties)

      // Confetti is emitted before the message is sent.
      viewModel.emitConfetti(confettiParameters)

      viewModel.sendMessage(
        otherUid = item.userId,
        chatId = item.chatId,
        goal = botGoal,
        fullName = item.fullName
      )
    }
  }
}
