package app.startup

import app.di4.ModerationRetryTask
import kotlinx.coroutines.flow.first

/**
 * The start-up fetch of the blocked profiles' ids. The fetch signs in through the authorization
 * interceptor, so it waits until the user has signed in (onboarding's sign-in step, or a stored session).
 */
class BlockedProfilesFetchCoroutine(viewModel: MainViewModel, private val fetchBlockedProfilesIdsInteractor: ModerationRetryTask) {
    private val authRepository = viewModel.signInChangesInteractor.authRepository

    suspend fun run() {
        authRepository.sessionFlow().first { it == true }
        fetchBlockedProfilesIdsInteractor.moderateWithRetry()
    }
}
