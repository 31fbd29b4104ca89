package app.startup

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Sends the device's push token to the backend once the user has signed in (the call needs the user's
 * session), then each new token the messaging service stores.
 */
class TokenRegisterCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.signInChangesInteractor.authRepository.sessionFlow().first { it == true }
        viewModel.fcmTokenHolder.tokenSource.observeToken().filterNotNull().distinctUntilChanged()
            .collect { viewModel.notificationRepository.registerToken(it) }
    }
}
