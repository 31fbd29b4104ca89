/*
 * Gathers the onboarding chat options the user picked and turns them into several effects: an
 * analytics event, a saved profile preference, a voice-message setting and then a navigation
 * action. All state and collaborators are reached through the view model's public properties. The
 * steps run in the written order, so navigation only happens after the earlier calls return.
 */
package onboarding3

import app.analytics4.ChatActionsChosenEvent
import app.profile4.ProfilePreferenceKey
import app.analytics.AnalyticsEvent
import org.json.JSONArray

internal class ChatOptionsSaveContinuation(private val viewModel: OnboardingViewModel) {

    suspend fun invoke() {
        // Options whose option or key is null are dropped, so this list can be empty even when
        // some items are selected.
        val optionValues = viewModel.optionsState.value
            .filter { it.isSelected }
            .mapNotNull { selectedOption -> selectedOption.option?.key }

        // Wraps each key in quotes to build JSON array text, e.g. photos and voice give
        // ["photos","voice"], and no keys give [].
        val jsonOptions = optionValues.joinToString(prefix = "[", postfix = "]") { "\"$it\"" }
        viewModel.sendStatsInteractor.statsRepository.trackEvent(
            AnalyticsEvent(
                "chat_options_set",
                mapOf("options" to JSONArray(jsonOptions))
            )
        )
        viewModel.additionalPreferenceInteractor.setPreference(
            ProfilePreferenceKey.OnboardingPreferredFeatures,
            optionValues
        )
        // Voice stays on when nothing was picked or when voice was among the picks
        val isVoiceEnabled = optionValues.isEmpty() || "voice" in optionValues
        // Example: no picks or ["voice"] gives true, while ["photos"] gives false.
        viewModel.updateDataInteractor.updateOnBoardingState(preferVoiceMessages = isVoiceEnabled)
        viewModel.navigationManager.handleAction(ChatActionsChosenEvent.instance)
    }
}
