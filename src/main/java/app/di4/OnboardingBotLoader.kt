/*
 * Stores the chosen bot id for onboarding right away, then fetches that bot in the background and
 * stores its avatar URL as the onboarding image. If the fetch fails, an invalid_user_id event is
 * sent to analytics instead of the error propagating.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.di.OnboardingRepository
import app.onboarding.GetOnboardingBotByIdInteractor
import app.profile4.Advertising
import app.profile4.ImageResource
import app.startup.AppCoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class OnboardingBotLoader(
    val scope: AppCoroutineScope,
    val onBoardingRepository: OnboardingRepository,
    val getOnboardingBotByIdInteractor: GetOnboardingBotByIdInteractor,
    val statsRepository: AnalyticsTracker,
) {

    suspend fun loadOnboardingBot(botId: Long) {
        onBoardingRepository.storeUserData(
            Advertising(
                profileId = botId,
            )
        )

        // Launched on the injected scope, so loadOnboardingBot returns without waiting for the
        // fetch.
        scope.launch {
            try {
                val bot = getOnboardingBotByIdInteractor(botId)
                onBoardingRepository.updateOnboardingFlags(
                    ImageResource(imageUrl = bot.avatarUrl, res = null)
                )
            } catch (ex: CancellationException) {
                // Rethrown so that cancellation ends the coroutine instead of being logged as an
                // invalid id.
                throw ex
            } catch (error: Throwable) {
                statsRepository.trackEvent(AnalyticsEvent("invalid_user_id", mapOf("bot_id" to botId)))
            }
        }
    }
}
