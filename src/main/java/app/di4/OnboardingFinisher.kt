/*
 * Loads the onboarding data, updates its timestamp and launches onboarding in that order. It then
 * reports finished_onboarding with the chosen and shown bot ids, and sends a client event.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.di.AuthServiceHolder
import app.di.OnboardingRepository
import org.json.JSONArray

class OnboardingFinisher(
    private val statsRepository: AnalyticsTracker,
    private val onBoardingRepository: OnboardingRepository,
    private val eventsRepository: AuthServiceHolder,
) {
    suspend fun completeOnboarding() {
        val onboardingData = onBoardingRepository.fetchOnboardingData()
        onBoardingRepository.updateOnboardingTimestamp()
        onBoardingRepository.launchOnboarding()
        val chosenBotId = onboardingData.favouriteCharacter?.botId
        val shownCharacterIds = onboardingData.favouriteCharactersShown?.map { it.profileId }
        // A key is added only when its value is non-null, so missing data gives an event with
        // fewer params or none.
        val params = buildMap<String, Any> {
            chosenBotId?.let {
                put("chosen_bot_id", it)
            }
            // The ids are joined into text such as [3, 7] and parsed back as a JSONArray, and an
            // empty list gives an empty array.
            shownCharacterIds?.let { shownProfileIds ->
                put("shown_bot_ids", JSONArray(shownProfileIds.joinToString(prefix = "[", postfix = "]") { it.toString() }))
            }
        }
        statsRepository.trackEvent(
            AnalyticsEvent("finished_onboarding", params, attributionIds = arrayOf("7whev8")),
        )
        eventsRepository.catchClientEvent("onboarding_finished")
    }
}
