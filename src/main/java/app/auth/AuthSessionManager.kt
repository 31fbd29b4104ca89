/*
 * Serializes reads, fetch-and-store, saves and clears of the stored AuthSession behind one mutex;
 * a session is usable only while Unix seconds stay below its expiresAt.
 */
package app.auth

import app.cache.fetch
import app.storage.Storage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthSessionManager @Inject constructor (
  private val sessionStorage: Storage<AuthSession>
) {
  private val mutex = Mutex()

  suspend fun loadCachedSession(): AuthSession? = mutex.withLock {
    // Milliseconds are truncated, so with expiresAt 1000 a time of 999.9 s keeps the session and
    // 1000.0 s drops it.
    sessionStorage.load()?.takeIf { System.currentTimeMillis() / 1000 < it.expiresAt }
  }

  suspend fun fetchSessionLocked(fetch: suspend () -> AuthSession?): AuthSession? = mutex.withLock {
    sessionStorage.fetch({ System.currentTimeMillis() / 1000 < it.expiresAt }, { fetch() })
  }

  suspend fun storeSession(session: AuthSession) = mutex.withLock {
    sessionStorage.save(session)
  }

  suspend fun clearSession() = mutex.withLock {
    sessionStorage.clear();
  }

  fun sessionStream(): Flow<AuthSession?> = sessionStorage.observe()
}
