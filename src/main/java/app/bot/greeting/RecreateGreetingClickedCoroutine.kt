/*
 * Records a regenerate click, then regenerates the greeting from the current screen state; a null
 * state throws.
 */
package app.bot.greeting

internal class RecreateGreetingClickedCoroutine(private val owner: CreateBotGreetingViewModel) {
    suspend operator fun invoke() {
        owner.sendBotGreetingRegenerateClickedStatsInteractor()
        val gender = owner.createBotViewModel.screenState.value!!
        owner.generateGreeting(gender)
    }
}
