package app.startup

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Sends the device's push token to the backend at each sign-in (the call needs the user's session, and
 * after a log-out another user may sign in), then each new token the messaging service stores.
 */
class TokenRegisterCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.signInChangesInteractor.authRepository.sessionFlow().collectLatest { signedIn ->
            if (signedIn == true) viewModel.fcmTokenHolder.tokenSource.observeToken().filterNotNull().distinctUntilChanged()
                .collect { viewModel.notificationRepository.registerToken(it) }
        }
    }
}
