package app.onboarding11

import app.bot2.GreetingSource
import app.cards.UserPageKey
import app.events.EventBus
import app.logging.logTo
import app.model.screen.BankAccountState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import network.NetworkException

/**
 * Sends the onboarding greeting and clears the should-show flag.
 */
class GreetingSendingCoroutine(
    private val dependencies: GreetingDependencies,
    private val page: UserPageKey,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            dependencies.sendGreetingMessageInteractor.sendGreeting(
                userId = page.user.userId,
                bankAccountState = BankAccountState.Default,
                source = GreetingSource.Onboarding,
                forceSend = true,
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown, which skips clearing the flag below.
            if (e is CancellationException) throw e
            if (e !is NetworkException) {
                e.logTo(EventBus)
            }
        }

        // Reached after a successful send or any non-cancellation failure, so the flag is cleared
        // even when sending failed.
        dependencies.onBoardingRepository.shouldShowChatAfterOnboardingStorage.set(false)
    }
}
