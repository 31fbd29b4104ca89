/*
 * Refreshes the interests state for the profile screen, choosing whose interests to load by
 * whether checkProfileUnchanged holds.
 */
package app.profile5

import app.di4.ProfileLoader

internal class ChatSyncCoroutine(private val viewModel: ProfileViewModel) {
    suspend fun invoke() {

        // When the check fails, devModeState takes the loaded profile's isBot flag and the first
        // 100 interests load for profileId; otherwise they load for the signed-in user.
        if (!viewModel.checkProfileUnchanged()) {

            viewModel.devModeState.value =
                ProfileLoader.loadProfile(viewModel.profilesRepository, viewModel.profileId, true).isBot

            viewModel.userInterestsState.value =
                viewModel.getUserInterestsInteractor.fetch(userId = viewModel.profileId, limit = 100, offset = 0)

        } else {
            // The cached profile is used when present; a freshly fetched one is not stored here
            val selfProfile = (viewModel.currentProfile ?: viewModel.getCurrentProfileInteractor.fetch(false))
            viewModel.userInterestsState.value =
                viewModel.getUserInterestsInteractor.fetch(userId = selfProfile.userId, limit = 100, offset = 0)
        }
    }
}
