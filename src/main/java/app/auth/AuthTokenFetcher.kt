package app.auth

import app.auth2.AuthSource
import javax.inject.Inject

class AuthTokenFetcher @Inject constructor(
  private val sessionManager: AuthSessionManager,
  private val authManagers: ArrayList<AuthSource>
) {
  suspend fun fetchToken(): AuthSession? {
    // The first signed-in source in list order wins. With none, the stored session is not read.
    val signedInSource = authManagers.find { it.isSignedIn() } ?: return null
    return sessionManager.fetchSessionLocked {
      signedInSource.loadSession()
    };
  }
}
