/*
 * Routes sign-in through one of the injected auth sources and keeps the shared AuthSessionManager
 * in step with it. signIn picks a source via findAuthMethod, gets a session from it, clears the
 * local profile and only then stores the session. runAllAuthMethods wipes the stored session
 * before each source refreshes. sessionFlow turns the manager's session stream into a signed-in
 * flag.
 */
package app.di

import android.content.Context
import app.auth.AuthProvider
import app.auth.AuthSessionManager
import app.auth2.AuthSource
import app.auth2.createActivityTracker
import app.profile.share.ProfilesRepositoryWrapper
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** Implementation of [app.auth.AuthRepository] backed by various providers. */
class AuthRepositoryImpl(
  context: Context,
  firebaseAuth: FirebaseAuth,
  private val authSessionManager: AuthSessionManager,
  authManagers: ArrayList<AuthSource>,
  private val localProfile: ProfilesRepositoryWrapper,
) : app.auth.AuthRepository {

  /**
   * The same list object the caller passed, only typed read-only here.
   */
  private val authManagers: List<AuthSource> = authManagers

  init {
    createActivityTracker(context)
  }

  /**
   * Android picks the source whose state is ProfileAvatarInfo.NativeGoogle; every other provider
   * picks Auth0.
   */
  override fun findAuthMethod(provider: AuthProvider): AuthSource {
    val name = when (provider) {
      AuthProvider.Android -> ProfileAvatarInfo.NativeGoogle
      AuthProvider.IOS -> ProfileAvatarInfo.Auth0
      AuthProvider.Notification -> ProfileAvatarInfo.Auth0
      AuthProvider.Reason -> ProfileAvatarInfo.Auth0
      AuthProvider.NativeGoogle -> ProfileAvatarInfo.Auth0
    }
    // The first match wins; no match throws IllegalStateException.
    return authManagers.firstOrNull { it.state == name } ?: error("Unsupported auth method")
  }

  override fun hasEnabledAuthMethod(): Boolean {
    // Is false when no sources were injected.
    return authManagers.any { it.isSignedIn }
  }

  override suspend fun signIn(provider: AuthProvider) {
    // A throw at any step skips the rest, so nothing is cleared or stored.
    val source = findAuthMethod(provider)
    source.signInWithToken(provider.token)
    val session = source.loadSession()
    // A profile stored while signed out is another user's (the device's, for a call made after a log-out).
    localProfile.clear()
    authSessionManager.storeSession(session)
  }

  override suspend fun runAllAuthMethods() {
    authSessionManager.clearSession()
    // Sources refresh one by one in list order; a throw ends the loop.
    for (source in authManagers) {
      source.refreshSession()
    }
  }

  /**
   * Emits only on changes of signed-in state; flowOn moves the upstream stream onto
   * Dispatchers.IO.
   */
  override fun sessionFlow(): Flow<*> {
    return authSessionManager.sessionStream()
      .flowOn(Dispatchers.IO)
      .map { it != null }
      .distinctUntilChanged()
  }
}
