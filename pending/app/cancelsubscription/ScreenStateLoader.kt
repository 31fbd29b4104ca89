package app.cancelsubscription

import app.ui.compose2.FilterVisibility

// Loads the filter once, fills mutableTinderFilterStateFlow by inverting each hide* flag
// and deriving the AI/people combinations, and stores the loaded filter in navigatorState.
class ScreenStateLoader(
    private val viewModel: ProfileEditViewModel,
) {
    suspend fun load() {
        val filter = viewModel.getTinderFilterInteractor.load()

        // At most one of showAll, showHuman and showAI is true; with neither showAI nor showPeople
        // set, all three are false.
        viewModel.mutableTinderFilterStateFlow.value = FilterVisibility(
            showMale = !filter.hideMale,
            showFemale = !filter.hideFemale,
            showOther = !filter.hideOther,
            showAll = filter.showAI && filter.showPeople,
            showHuman = filter.showPeople && !filter.showAI,
            showAI = filter.showAI && !filter.showPeople,
        )

        // Navigator state needed for filter save comparison
        viewModel.navigatorState = filter
    }
}
