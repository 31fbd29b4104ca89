/*
 * Suspends until the token source emits its first non-null token, then returns it.
 */
package app.info.ui

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class InfoStateLoader(private val viewModel: ProfileViewModel) {
    suspend fun loadToken(): String {
        return viewModel.fcmTokenHolder.tokenSource.observeToken().filterNotNull().first()
    }
}
