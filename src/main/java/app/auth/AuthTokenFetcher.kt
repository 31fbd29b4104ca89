package app.auth

import app.auth2.AuthSource
import app.auth3.HashedTokenRequester
import javax.inject.Inject

class AuthTokenFetcher @Inject constructor(
  private val sessionManager: AuthSessionManager,
  private val authManagers: ArrayList<AuthSource>,
  private val deviceSessionProvider: HashedTokenRequester,
) {
  suspend fun fetchToken(): AuthSession? {
    // The first signed-in source in list order wins. With none, the user is anonymous and the
    // session comes from the device-hash login.
    val signedInSource = authManagers.find { it.isSignedIn() }
    return sessionManager.fetchSessionLocked {
      if (signedInSource != null) signedInSource.loadSession() else deviceSessionProvider.fetchToken(null)
    };
  }
}
