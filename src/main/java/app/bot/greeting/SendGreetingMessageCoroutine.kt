/*
 * Saves the chosen greeting to the bot being created under a loading flag, then reports the choice
 * and advances creation; any failure clears the flag and rethrows.
 */
package app.bot.greeting

internal class SendGreetingMessageCoroutine(
    private val owner: CreateBotGreetingViewModel,
    private val message: String,
    private val botName: String,
    private val isRetry: Boolean,
) {
    suspend operator fun invoke() {
        owner.createBotViewModel.isLoading.value = true
        runCatching {
            // A null botId throws here, inside runCatching, so it also takes the failure path.
            val botId = owner.createBotViewModel.botId!!
            owner.updateOblaRixInteractor(greeting = message, id = botId)
        }.onSuccess {
            owner.sendBotGreetingChosenStatsInteractor.sendCreateBotGreeting(
                text = botName,
                isGenerated = !isRetry,
            )
            owner.createBotViewModel.onGreetingCreated()
        }.onFailure {
            // Clear the loading flag, then let the error propagate
            owner.createBotViewModel.isLoading.value = false
            throw it
        }
    }
}
