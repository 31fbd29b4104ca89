/*
 * Holds isEnabledState true while the profile reloads: it fetches when checkProfileUnchanged is
 * true and refreshes otherwise. If either call throws, the flag stays true.
 */
package app.profile5

class LoadingStateToggler(private val viewModel: ProfileViewModel) {

    suspend fun toggle() {
        viewModel.isEnabledState.value = true
        val isProfileUnchanged = viewModel.checkProfileUnchanged()
        if (isProfileUnchanged) viewModel.fetchCurrentProfile()
        else viewModel.refreshProfileState()
        viewModel.isEnabledState.value = false
    }
}
