/*
 * Logs the finish-create click, then opens the CreateBot screen with the parameters of the loaded
 * bot whose id matches the item.
 */
package app.bots

import app.analytics.AnalyticsEvent
import app.chat.compose2.ComposeUtils.requireOrReport
import app.destination.CreateBot
import app.model.screen.BankAccountSource
import app.model.screen.CardSource
import app.util.singleParam

public suspend fun finishCreateCoroutine(viewModel: CustomBotsViewModel, args: ChatBotItem) {
  // The event's source is CardSource for the user's own bots and BankAccountSource otherwise.
  val source = if (args.isMyBot) CardSource else BankAccountSource
  viewModel.chatbotFinishCreationStatsInteractor.analytics.track(
      AnalyticsEvent(
          name = "bot_finish_create_clicked",
          params = singleParam(
              key = "source",
              value = source.name,
          ),
      ),
  )

  val selectedChatbot = viewModel.selectedProfile.value?.firstOrNull {
    it.id == args.id
  }
  requireOrReport(
      condition = selectedChatbot != null,
      message = { "Selected chatbot not found" },
  )
  // If selectedProfile is null or no loaded bot has args.id, the function returns here without
  // navigating.
  selectedChatbot ?: return

  viewModel.router.goForward(CreateBot(with(viewModel) { selectedChatbot.toChatbotData() }))
}
