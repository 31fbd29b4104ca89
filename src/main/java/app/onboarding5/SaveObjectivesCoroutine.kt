/*
 * Persists the chosen objectives, reports them, then moves on. The function updates the onboarding
 * state, stores the option keys as an additional preference, sends an "objectives_set" event and
 * finally navigates. Steps run one after another, so a throw stops every later step.
 */
package app.onboarding5

import app.analytics4.WhatAreYouLookingForSelected
import app.profile4.AdditionalPreference
import app.profile4.LookingForOption
import app.analytics.AnalyticsEvent
import org.json.JSONArray

suspend fun saveObjectives(viewModel: OnboardingViewModel, objectives: List<LookingForOption>) {
    viewModel.updateOnBoardingDataInteractor.updateOnBoardingState(lookingFor = objectives)
    viewModel.setOnboardingAdditionalPreferenceInteractor.setPreference(
        AdditionalPreference.OnboardingWhatAreYouLookingFor,
        objectives.map { it.key }
    )
    // For example, keys a and b give ["a","b"], and an empty list gives [].
    val objectivesJsonString = objectives.map { it.key }.joinToString(prefix = "[", postfix = "]") { key ->
        "\"$key\""
    }
    viewModel.sendObjectivesChosenStatsInteractor.statsRepository.trackEvent(
        AnalyticsEvent(
            name = "objectives_set",
            params = mapOf(
                "objectives" to JSONArray(objectivesJsonString)
            )
        )
    )
    // Navigation happens only after saving and tracking have returned.
    viewModel.onBoardingNavigationManager.navigate(WhatAreYouLookingForSelected.INSTANCE)
}
