/*
 * Signs a user in through a browser-based web login, keeps the resulting credentials in memory,
 * persists them through a credentials manager, and stores the given token as the connection value.
 * Later reads come from the in-memory copy first and otherwise from a one-time asynchronous
 * request to the credentials manager. The session key joins the stored connection with an MD5 hex
 * digest of the user's subject, so it stays the same between launches for the same connection and
 * user. Clearing resets the memory copy, the stored connection and the persisted credentials
 * together.
 */
package app.auth2

import android.content.Context
import android.util.Log
import app.auth3.SessionProvider
import app.auth4.Auth0ClientFactory
import app.credentials.CredentialsManager
import app.credentials.CredentialsRequest
import app.credentials.CredentialsCallback
import app.credentials.SecureStorage
import app.data.entity.Auth0Account
import app.di.AuthProvider
import app.storage.Storage
import app.web.WebAuthBuilder
import app.web.WebAuthConstants
import app.web.webAuthLogin
import com.auth0.android.result.Credentials
import com.cytero.rolechat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.util.Locale

class Auth0AuthService(
    private val context: Context,
    private val connectionStorage: Storage,
    private val sessionProvider: SessionProvider
) : AuthSource {

    /**
     * Supplies the current activity, which both the scheme lookup and the web login need.
     */
    private val activityProvider = createActivityTracker(context)

    private val accountParams = Auth0Account(
        context.getString(R.string.com_auth0_client_id),
        context.getString(R.string.com_auth0_domain)
    )

    /**
     * Lazy, so the client is built only when the credentials manager is first used.
     */
    private val authenticationApi = lazy { Auth0ClientFactory(accountParams) }
    private val secureStorage = lazy { SecureStorage(context = context) }

    /**
     * Both dependencies are forced here, so the first access to this value also builds the client
     * and the secure storage.
     */
    private val credentialsManager = lazy {
        CredentialsManager(
            authenticationApi = authenticationApi.value,
            secureStorage = secureStorage.value
        )
    }

    /**
     * In-memory copy set by a successful sign-in or fetch. While it is non-null, fetchCredentials
     * returns it without asking the manager.
     */
    private var credentials: Credentials? = null

    override suspend fun loadSession(): Session? {
        return sessionProvider.getSession(getSubjectHash())
    }

    override suspend fun signInWithToken(token: String) {
        val webAuth = WebAuthBuilder(accountParams)
            .apply {
                withConnection(token)

                val scheme = activityProvider.activity().getString(R.string.com_auth0_scheme)

                // A scheme that is not all lowercase only triggers a warning and is still passed
                // on unchanged.
                if (scheme != scheme.lowercase(Locale.ROOT)) {
                    Log.w(
                        WebAuthConstants.TAG,
                        "Please provide the scheme in lowercase and make sure it's the same configured " +
                                "in the intent filter. Android expects the scheme to be lowercase."
                    )
                }

                withScheme(scheme)
                withScope("openid profile email identify")
            }

        val activity = activityProvider.activity()
        // The login runs on the main dispatcher, and immediate skips a re-dispatch when already
        // there. If it throws, nothing is assigned or saved, and the connection is not stored.
        credentials = withContext(Dispatchers.Main.immediate) {
            webAuthLogin(webAuth, activity)
        }
            .also { credentialsManager.value.save(it) }

        connectionStorage.save(token)
    }

    override suspend fun refreshSession() {
        clearCredentials()
    }

    override fun getState(): AuthProvider {
        return AuthProvider.Auth0
    }

    override fun isSignedIn(): Boolean {
        // Blocks the calling thread until the credentials lookup finishes. Any exception counts as
        // signed out.
        return runBlocking {
            try {
                fetchCredentials() != null && connectionStorage.load() != null
            } catch (_: Exception) {
                false
            }
        }
    }

    override suspend fun clearSession(): String? {
        return fetchCredentials()?.user?.name
    }

    suspend fun getSubjectHash(): String? {
        // Without a stored connection there is no key, whatever credentials exist.
        val connection = connectionStorage.load() ?: return null

        val user = fetchCredentials()?.user
        // Prefers the user id and falls back to the "sub" entry in the extra claims. If both are
        // absent, toString yields the text "null", and that text is hashed.
        val subject = (user?.id
            ?: user?.extra?.toMap()?.get("sub") as String?)
            .toString()

        // MD5 gives 16 bytes, and each becomes two lowercase hex digits, so the key is the
        // connection followed by 32 hex characters.
        val hashBytes = MessageDigest
            .getInstance("MD5")
            .digest(subject.toByteArray())
            .joinToString("") { "%02x".format(it) }

        return connection + hashBytes
    }

    suspend fun fetchCredentials(): Credentials? {
        if (credentials != null) {
            return credentials
        }

        // Suspends until the callback resumes the continuation with the manager's result. That
        // result, even null, is stored in the in-memory copy.
        credentials = suspendCancellableCoroutine { continuation ->
            val callback = CredentialsCallback(continuation)

            credentialsManager.value.let {
                it.executor.execute(
                    CredentialsRequest(
                        manager = it,
                        callback = callback,
                        headers = emptyMap(),
                        parameters = emptyMap()
                    )
                )
            }
        }

        return credentials
    }

    suspend fun clearCredentials() {
        credentials = null
        connectionStorage.clear()
        credentialsManager.value.clear()
    }
}
