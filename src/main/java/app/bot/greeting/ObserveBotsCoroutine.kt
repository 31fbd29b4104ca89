/*
 * Collects the create-bot screen state, skips nulls, and regenerates the greeting for each emitted
 * value.
 */
package app.bot.greeting

import kotlinx.coroutines.flow.filterNotNull

internal class ObserveBotsCoroutine(private val owner: CreateBotGreetingViewModel) {
    suspend operator fun invoke() {
        owner.createBotViewModel.screenState.filterNotNull().collect(owner::generateGreeting)
    }
}
