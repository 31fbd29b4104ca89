/*
 * Sends the onboarding-scenario greeting to the page's user and then clears the stored
 * should-show-chat-after-onboarding flag. A greeting failure does not stop the flag from being
 * cleared, but cancellation does.
 */
package app.onboarding11

import app.di4.BotScenario
import app.events.EventBus
import app.logging.logError
import app.model.screen.BankAccountState
import app.profile4.Profile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import network.NetworkException

/**
 * Sends the onboarding greeting and clears the should-show flag.
 */
class GreetingSendingCoroutine(
    private val dependencies: GreetingDependencies,
    private val page: Profile,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            dependencies.sendGreetingMessageInteractor.sendGreeting(
                receiverId = page.userId,
                screenSource = BankAccountState.Default,
                scenario = BotScenario.Onboarding,
                shouldAccessApi = true,
            )
        } catch (e: Throwable) {
            // Rethrowing here skips the flag reset, so a cancelled send leaves the flag unchanged.
            if (e is CancellationException) throw e
            if (e !is NetworkException) {
                e.logError(EventBus)
            }
        }

        // This line is reached after success or after any swallowed error, so the flag is set to
        // false even when no greeting was sent.
        dependencies.onBoardingRepository.shouldShowChatAfterOnboardingStorage.set(false)
    }
}
