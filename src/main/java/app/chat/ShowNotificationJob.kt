/*
 * Handles a completed goal for the chat's bot. It reloads the bot for the first non-null friend
 * profile and publishes it as the profile state. If that bot has a goal, it either navigates to a
 * completed-goal screen or shows confetti and sends a goal message.
 */
package app.chat

import app.bot2.Bot
import app.destination.CompletedGoal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

class ShowNotificationJob(
    private val viewModel: ChatViewModel,
    private val item: Bot
) {
  suspend fun run() {
    val pendingItem = viewModel.friendProfile
        .filterNotNull()
        .first()

    val bot = viewModel.getBotByIdInteractor.botsRepository.getBotById(pendingItem.userId)
    viewModel.profileMutableState.value = bot

    // Without a goal nothing is shown, though the reloaded bot has already been published.
    val botGoal = bot.goal ?: return

    // When enabled, the coordinator is told first, then the router opens CompletedGoal with the
    // profile's full name.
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
      // One emitter runs 5 seconds at 100 particles per second, about 500 pieces in all.
      val emitter = Emitter(5L, unit)
      val emitterConfig = emitter.perSecond(100)

      val start = Position.Relative(0.0, 0.0)
      val end = Position.Relative(1.0, 0.0)
      // Relative positions span the top edge, from the left corner (0, 0) to the right one (1, 0).
      val position = start.between(end)

      val party = Party(angle = 90, speed = 0f, maxSpeed = 15f, colors = colors, position = position, emitter = emitterConfig)
      val parties = listOf(party)
      val confettiParameters = parties

      viewModel.emitConfetti(confettiParameters)

      // Id, next goal time and name come from the Bot passed in, but the goal comes from the
      // reloaded bot.
      viewModel.sendMessage(
        botProfileId = item.userId,
        nextGoalAt = item.nextGoalAt,
        goal = botGoal,
        botProfileAvatar = item.fullName
      )
    }
  }
}
