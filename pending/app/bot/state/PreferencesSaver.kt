/*
 * Records the card the user picked: it logs a "preferences_set" event, stores the model as the
 * onboarding profile selection, then dispatches GetSynchronizedTimestampInteractor to the
 * onboarding view model.
 */
package app.bot.state

import app.analytics4.AnalyticsEvent
import app.profile4.Dynamic

private suspend fun FeedViewModel.savePreferences(it: BotState) {
    statsHolderOne.statsRepository.logEvent(
        AnalyticsEvent(
            name = "preferences_set",
            customParams = buildMap<String, Any> {
                put("preferences_id", it.model.profileId)
                put("name", it.info.name)
                val m = it.model
                // Only Dynamic models add a nickname.
                if (m is Dynamic) put("nickname", m.name)
            }
        )
    )
    onBoardingUpdater.updateOnBoardingState(
        profileSelection = it.model,
    )

    onboardingViewModel.handleAction(GetSynchronizedTimestampInteractor)
}
