/*
 * Spends gems on a CandyBot for the item and records its id in gemsState. Only when the spend
 * succeeds does it send a greeting and open the chat with the bot's user.
 */
package app.bots

import app.di4.BotScenario as GreetingMode
import app.destination.Chat
import app.domain.entity.CandyBot
import app.model.screen.CardSource
import app.model.screen.ChatScreen as ChatSource
import kotlinx.coroutines.flow.getAndUpdate

public suspend fun gemsSyncCoroutine(viewModel: CustomBotsViewModel, args: ChatBotItem) {
  val result = viewModel.gemsManager.spendGemsOnProduct(CandyBot(args.id), CardSource)

  // Runs before the result is checked, so a failed spend is recorded too.
  viewModel.gemsState.getAndUpdate { it + args.id }

  if (result.isSuccess) {
    viewModel.sendGreetingMessageInteractor.sendGreeting(args.userId, ChatSource, GreetingMode.Default, true)
    viewModel.router.goForward(Chat(args.userId, null))
  }
}
