/*
 * Loads the stored filter once and writes a Ready state to the view model's filterState. It maps
 * the AI and people flags to ShowTo, clamps the ages and inverts the hide flags into gender
 * selections.
 */
package app.filter

import app.profile5.ButtonState
import app.gender.GenderSelectorState

class PreferencesLoader(
    private val outerViewModel: TinderFilterViewModel,
) {
    suspend fun load() {
        val state = outerViewModel.filterState
        val params = outerViewModel.getTinderFilterInteractor.load()
        // If neither flag is set, the result falls back to PEOPLE.
        val showTo = if (params.showAI && params.showPeople) {
            ShowTo.ALL
        } else if (params.showAI) {
            ShowTo.AI
        } else {
            ShowTo.PEOPLE
        }
        // Both bounds are kept within 18..100, with the upper bound never below the lower one.
        val ageFrom = params.minAge.coerceIn(18, 100)
        // For example, minAge 30 with maxAge 20 gives 30..30, and minAge 10 with maxAge 150 gives
        // 18..100.
        val ageTo = params.maxAge.coerceIn(ageFrom, 100)
        state.value = Ready(
            ageFrom = ageFrom,
            ageTo = ageTo,
            genderSelectorState = GenderSelectorState(
                !params.hideMale,
                !params.hideFemale,
                !params.hideOther
            ),
            showTo = showTo,
            saveButton = ButtonState.ACTIVE
        )
    }
}
