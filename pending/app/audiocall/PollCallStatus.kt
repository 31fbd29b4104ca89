/*
 * Passes the view model's botId to saveSuccessfulCallBotIdInteractor.saveBotId and suspends until
 * it returns.
 */
package app.audiocall

suspend fun pollCallStatus(viewModel: AudioCallViewModel) {
    viewModel.saveSuccessfulCallBotIdInteractor.saveBotId(viewModel.botId)
}
