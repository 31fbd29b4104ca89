package app.di4

import app.bot2.ErrorState
import app.bot2.LoadingState
import app.bot2.OnboardingBotsSuccess
import app.di.BotRepository
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

/**
 * Loads the onboarding bots unless the stored onboarding state is already
 * OnboardingBotsSuccess. Marks the state as loading before the fetch and as
 * error when the fetch fails, then rethrows the failure.
 */
class BotsLoader(
    private val botsRepository: BotRepository
) {

    suspend fun loadBots() {
        val onboardingBotsState = botsRepository.onboardingStateStorage.observe().first()
        if (onboardingBotsState is OnboardingBotsSuccess) {
            return
        }
        botsRepository.saveCurrentBot(LoadingState.INSTANCE)
        runCatching { botsRepository.getOnboardingBots() }.onFailure {
            // Cancellation is rethrown before the error state is saved, so a cancelled load leaves
            // the stored state at loading rather than error.
            if (it is CancellationException) throw it
            botsRepository.saveCurrentBot(ErrorState.INSTANCE)
            throw it
        }
    }
}
