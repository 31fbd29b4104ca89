package app.profile5

import kotlinx.coroutines.launch

internal class ChatStateUpdater(private val viewModel: ProfileViewModel) {
    suspend fun invoke() {
        val newProfile = viewModel.getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false)
        viewModel.currentProfile = newProfile

        // currentProfile is always replaced; the observable state changes only when
        // checkProfileUnchanged() holds.
        if (viewModel.checkProfileUnchanged()) viewModel.currentProfileState.value = newProfile
    }
}

/** Run on each resume (resumeLifecycleJob): the signed-in user's stored profile is read again, so a saved edit shows. */
internal fun resumeCollectJob(fragment: ProfileFragment) {
    fragment.viewModel.e().launch { ChatStateUpdater(fragment.viewModel).invoke() }
}
