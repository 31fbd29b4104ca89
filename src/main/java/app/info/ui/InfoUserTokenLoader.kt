/*
 * Fetches the current profile, waits for the push token, and publishes both as a finished info
 * state.
 */
package app.info.ui

import kotlinx.coroutines.withTimeoutOrNull

class InfoUserTokenLoader(private val viewModel: ProfileViewModel) {
    suspend fun loadInfo() {
        val profile = viewModel.getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(true)
        val userId = profile.userId.toString()
        // If no token arrives within 5000 ms, the row shows an empty string instead.
        val token = withTimeoutOrNull(5000L) {
            InfoStateLoader(viewModel).loadToken()
        } ?: ""
        val items = listOf(
            InfoItem("User ID:", userId),
            InfoItem("FcmToken:", token)
        )
        viewModel.mutableState.value = InfoState(items, isLoading = false)
    }
}
