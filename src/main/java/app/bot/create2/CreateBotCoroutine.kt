package app.bot.create2

import kotlinx.coroutines.CoroutineScope

class CreateBotCoroutine(
    private val viewModel: BotBioViewModel,
    private val botName: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.createBotViewModel.isSubmitting.value = true
        try {
            // botId must be set before this runs; if null, the !! throws inside the try, so the
            // flag is still reset and the error rethrown.
            viewModel.updateOblaRixInteractor.createBot(
                botId = viewModel.createBotViewModel.botId!!,
                description = botName,
            )
        } catch (e: Throwable) {
            // The submitting flag is only cleared on failure; on success the flow moves on.
            viewModel.createBotViewModel.isSubmitting.value = false
            throw e
        }
        viewModel.createBotViewModel.goNext()
    }
}
