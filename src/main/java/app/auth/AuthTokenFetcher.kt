package app.auth

import app.auth2.AuthSource
import app.auth3.HashedTokenRequester
import app.di.OnboardingRepository
import javax.inject.Inject

class AuthTokenFetcher @Inject constructor(
  private val sessionManager: AuthSessionManager,
  private val authManagers: ArrayList<AuthSource>,
  private val deviceSessionProvider: HashedTokenRequester,
  private val onboarding: Lazy<OnboardingRepository>,
) {
  suspend fun fetchToken(): AuthSession? {
    // The first signed-in source in list order wins. With none, the user is anonymous and the
    // session comes from the device-hash login; while onboarding runs it is not stored, as a stored
    // session is the sign-in that onboarding's host waits for.
    val signedInSource = authManagers.find { it.isSignedIn() }
    if (signedInSource == null && onboarding.value.shouldShowOnBoarding()) return deviceSessionProvider.fetchToken(null)
    return sessionManager.fetchSessionLocked {
      if (signedInSource != null) signedInSource.loadSession() else deviceSessionProvider.fetchToken(null)
    };
  }
}
