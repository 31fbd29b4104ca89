package app.interests

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.di4.SetInterestsUseCase
import app.di4.StatsSessionTracker
import app.interest.SelectableInterest
import kotlinx.coroutines.launch

/** The selected interests, by id, in the numeric form the request carries. */
internal suspend operator fun SetInterestsUseCase.invoke(ids: List<String>) = setInterests(ArrayList(ids.map { it.toInt() }))

/** The names [saveInterests] tracks its event under. */
internal val StatsSessionTracker.analytics: AnalyticsTracker get() = statsRepository

internal fun AnalyticsTracker.logEvent(event: AnalyticsEvent) = trackEvent(event)

/**
 * Selects [chip], or deselects it when it is selected. The chosen interests follow the selection,
 * and the button is enabled while at least two chips are selected.
 */
fun InterestsViewModel.onChipClick(chip: SelectableInterest) {
    val chips = _state.value.chips.map {
        if (it.interest.id == chip.interest.id) it.copy(isSelected = !it.isSelected) else it
    }
    interests = chips.filter { it.isSelected }.map { it.interest }
    _state.value = _state.value.copy(chips = chips, buttonEnabled = chips.count { it.isSelected } >= 2)
}

/** Sends the selection to the server. */
fun InterestsViewModel.onSend() {
    e().launch { saveInterests() }
}
