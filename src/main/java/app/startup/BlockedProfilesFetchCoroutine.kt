package app.startup

import app.di4.ModerationRetryTask
import kotlinx.coroutines.flow.collectLatest

/**
 * The fetch of the blocked profiles' ids at each sign-in (onboarding's sign-in step, a stored session, or
 * another user's after a log-out). The fetch signs in through the authorization interceptor, so it waits
 * for the session.
 */
class BlockedProfilesFetchCoroutine(viewModel: MainViewModel, private val fetchBlockedProfilesIdsInteractor: ModerationRetryTask) {
    private val authRepository = viewModel.signInChangesInteractor.authRepository

    suspend fun run() {
        authRepository.sessionFlow().collectLatest { signedIn ->
            if (signedIn == true) fetchBlockedProfilesIdsInteractor.moderateWithRetry()
        }
    }
}
