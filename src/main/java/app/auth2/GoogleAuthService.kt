/*
 * Signs in with the Google sign-in client, turns the returned ID token into a Firebase credential
 * and signs in to Firebase. It stores the account's name and email along the way. Session lookup
 * and signed-in state are read from Firebase's current user, and anonymous users count as not
 * signed in. Refreshing signs out of both Google and Firebase.
 */
package app.auth2

import android.content.Context
import app.auth3.SessionProvider
import app.di.AuthProvider
import app.signin.GoogleSignInLauncher
import app.signin.SignInRequestFactory
import app.storage.Storage
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

class GoogleAuthService(
    context: Context,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseClientId: String,
    private val googleDisplayName: Storage<String>,
    private val googleEmail: Storage<String>,
    private val sessionProvider: SessionProvider
) : AuthSource {

    private val activityProvider = createActivityTracker(context)
    private val googleSignInLauncher = GoogleSignInLauncher(context, SignInRequestFactory)

    override suspend fun loadSession(): Session? {
        return sessionProvider.getSession(firebaseAuth.currentUser?.uid)
    }

    override suspend fun signInWithToken(token: String) {
        // Reset any state left over from a previous sign-in attempt
        googleSignInLauncher.requestCode.set(0)
        // Dropping a stale continuation keeps an earlier attempt's result from resuming this call.
        googleSignInLauncher.pendingContinuation = null

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(firebaseClientId)
            .requestProfile()
            .requestEmail()
            .build()

        // getOrThrow rethrows a failed or cancelled sign-in, so nothing below runs and no name or
        // email is saved.
        val account = googleSignInLauncher
            .launch(
                client = GoogleSignIn.getClient(
                    activityProvider.activity(),
                    options
                )
            )
            .getOrThrow()

        // No access token is passed, only the ID token. For storage, the given name is preferred
        // over the display name.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)

        (account.givenName ?: account.displayName)
            ?.let { googleDisplayName.save(it) }
        account.email
            ?.let { googleEmail.save(it) }

        // Name and email are already saved before this call, so they remain stored even if the
        // Firebase sign-in fails. The call suspends until the Firebase task completes.
        firebaseAuth
            .signInWithCredential(credential)
            .awaitTask()
    }

    override suspend fun refreshSession() {
        // A plain default client is enough for signing out, because no ID token is requested here.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .build()

        GoogleSignIn
            .getClient(activityProvider.activity(), options)
            .signOut()

        firebaseAuth.signOut()
    }

    override fun getState(): AuthProvider {
        return AuthProvider.NativeGoogle
    }

    override fun isSignedIn(): Boolean {
        val currentUser = firebaseAuth.currentUser
        // An anonymous Firebase user is treated the same as no user.
        return currentUser != null && !currentUser.isAnonymous
    }

    override suspend fun clearSession(): String? {
        // Returns the saved email without removing it from storage.
        return googleEmail.load()
    }
}
