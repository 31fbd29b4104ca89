/*
 * Saves the interests selected in the view model's current state. It reads the chips once at the
 * start, so later selection changes are not included. If the set call succeeds, it logs two
 * analytics events and runs StepsSubmitter with the selected ids on the fragment's view lifecycle
 * scope. If the call throws, it shows an error notification.
 */
package app.di6

import analytics.AnalyticsEvent
import analytics.JsonArrayTransforms
import androidx.lifecycle.lifecycleScope
import app.interests.invoke
import app.notify.requestWithDefaults
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import onboarding5.StepsSubmitter
import org.json.JSONArray

class SaveInterestsCoroutine(
    private val viewModel: InterestsViewModel
) {
    suspend fun run() {
        val selectedInterests = viewModel.mutableState.value.chips
        val selectedInterestIds = selectedInterests.filter { it.isSelected }.map { it.interest.id }
        val selectedInterestNames = selectedInterests.filter { it.isSelected }.map { it.interest.name }
        // Only the set call is wrapped. An exception thrown inside onSuccess, such as from
        // tracking, propagates out of run.
        runCatching {
            viewModel.setInterestsInteractor(selectedInterestIds)
        }.onSuccess {
            viewModel.sendInterestsSetStatsInteractor.statsRepository.trackEvent(AnalyticsEvent("interests_set_btn_clicked"))
            // Names are joined into a bracketed string, with each element rendered by jsonElement,
            // and then parsed into a JSONArray.
            viewModel.sendInterestsSetStatsInteractor.statsRepository.trackEvent(AnalyticsEvent("interests_set", mapOf("interests" to JSONArray(selectedInterestNames.joinToString(prefix = "[", postfix = "]", transform = JsonArrayTransforms.jsonElement)))))
            // viewLifecycleOwner throws if the fragment has no view. The launched submission is
            // cancelled when that view is destroyed.
            viewModel.interestsScreenNavigator.fragment.viewLifecycleOwner.lifecycleScope.launch {
                StepsSubmitter(
                    viewModel.interestsScreenNavigator.fragment,
                    selectedInterestIds
                ).submit()
            }
        }.onFailure {
            viewModel.notificationManager.requestWithDefaults(R.string.common_unknown_error_msg, R.drawable.ic_notify_red)
        }
    }
}
