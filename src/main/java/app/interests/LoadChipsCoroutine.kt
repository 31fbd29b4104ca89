/*
 * Loads the user's chosen interests and the full interest list into the view model, then publishes
 * a ready ChipsScreenState.
 */
package app.interests

import app.interest.SelectableInterest
import app.profile4.userId

class LoadChipsCoroutine(
    private val state: InterestsViewModel
 )  {

    suspend fun run() {
        // If any of these calls throws, the state is never replaced and stays at whatever it was
        // before, for example loading.
        val profile = state.currentProfileInteractor.loadProfile(false)
        state.interests = state.userInterestsInteractor.fetchInterests(
            profile.userId,
            100,
            0
        )

        // The list taken before any edits is stored so later changes can be compared with it.
        state.initialInterests = state.interests

        val interests = state.interestsInteractor.fetchAllInterests(
            1000,
            0
        )

        // A chip is selected when its id matches any of the user's interests.
        val chips = interests
            .map { SelectableInterest(it, state.interests.any { interest -> interest.id == it.id }) }
        val selectedChips = chips.filter { it.isSelected }
        // At least two selections are needed, so 1 gives false and 3 gives true.
        val buttonEnabled = selectedChips.size >= 2
        state.state.value = ChipsScreenState(chips, buttonEnabled, isLoading = false)
    }

}
