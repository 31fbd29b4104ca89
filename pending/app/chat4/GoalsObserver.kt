/*
 * Runs LoadingCoroutine for this profile with each session value from the auth repository.
 */
package app.chat4

import kotlinx.coroutines.flow.collectLatest

private suspend fun Profile.observeGoals() {
    authRepository.sessionFlow().collectLatest {
        LoadingCoroutine(this@observeGoals).invoke(it)
    }
}
