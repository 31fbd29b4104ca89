package app.profile5

internal class ChatStateUpdater(private val viewModel: ProfileViewModel) {
    suspend fun invoke() {
        val newProfile = viewModel.getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false)
        viewModel.currentProfile = newProfile

        // currentProfile is always replaced; the observable state changes only when
        // checkProfileUnchanged() holds.
        if (viewModel.checkProfileUnchanged()) viewModel.currentProfileState.value = newProfile
    }
}
