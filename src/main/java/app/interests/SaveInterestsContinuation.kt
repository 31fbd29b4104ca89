/*
 * Saves the current chip selection. It collects the ids of the selected chips, marks the state as
 * sending, and passes the ids to `setInterestsInteractor`. On success it logs an analytics event
 * when `interests` differs from `initialInterests`, then resets navigation to the root. On failure
 * it shows a generic error notification. Both branches clear the sending flag first.
 */
package app.interests

import app.analytics.AnalyticsEvent
import app.analytics.params.paramsOf
import app.notify.requestWithDefaults
import app.utils.haveSameElements
import com.cytero.rolechat.R

internal suspend fun InterestsViewModel.saveInterests() {
    val selectedInterests = _state.value.chips
        .filter { it.isSelected }
        .map { it.interest.id }

    val selectedInterestsName = _state.value.chips
        .filter { it.isSelected }
        .map { it.interest.name }

    _state.value = _state.value.withSending(true)

    runCatching {
        setInterestsInteractor(selectedInterests)
    }.onSuccess {
        _state.value = _state.value.withSending(false)

        val isSameInterests = interests.haveSameElements(initialInterests)
        if (!isSameInterests) {
            // Produces the string "[interests]" as the `changed_fields` parameter value.
            val changedFields = listOf("interests").toString()
            sendSaveUserInterestsStatsInteractor.analytics.logEvent(
                AnalyticsEvent("btn_save_user_profile_clicked", paramsOf("changed_fields", changedFields))
            )
        }

        // Runs after the sending flag has been cleared and the event has been logged.
        router.resetToRoot()

    }.onFailure {
        _state.value = _state.value.withSending(false)

        notificationManager.requestWithDefaults(
            message = R.string.common_unknown_error_msg,
            iconRes = R.drawable.ic_notify_red,
        )

    }
}
