package app.signin

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.auth2.createActivityTracker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** The sign-in screen of a Google client: its sign-in intent. */
object SignInRequestFactory : (GoogleSignInClient) -> Intent {
    override fun invoke(client: GoogleSignInClient): Intent = client.signInIntent
}

/**
 * Runs the Google account step from the activity in front and gives the chosen account, or the
 * failure the sign-in screen answered with (an [ApiException], e.g. cancelled).
 */
class GoogleSignInLauncher(context: Context, private val requestFactory: (GoogleSignInClient) -> Intent) {
    private val activities = createActivityTracker(context)

    /** Numbers the result registrations, so that each launch gets its own key. */
    val requestCode = AtomicInteger()

    @Volatile
    var pendingContinuation: CancellableContinuation<Result<GoogleSignInAccount>>? = null

    suspend fun launch(client: GoogleSignInClient): Result<GoogleSignInAccount> {
        val activity = activities.activity() as ComponentActivity
        return suspendCancellableCoroutine { continuation ->
            pendingContinuation = continuation
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = activity.activityResultRegistry.register(
                "google_sign_in_${requestCode.incrementAndGet()}",
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                launcher.unregister()
                pendingContinuation = null
                continuation.resume(runCatching {
                    GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
                })
            }
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(requestFactory(client))
        }
    }

    /** Asks for a runtime [permission] from the activity in front and gives whether it was granted. */
    suspend fun request(permission: String): Boolean {
        val activity = activities.activity() as ComponentActivity
        return suspendCancellableCoroutine { continuation ->
            lateinit var launcher: ActivityResultLauncher<String>
            launcher = activity.activityResultRegistry.register(
                // The launcher's own number too: each launcher counts from 1, and the registry may still hold an
                // answer that came for an earlier launcher's key after it was gone.
                "permission_${System.identityHashCode(this)}_${requestCode.incrementAndGet()}",
                ActivityResultContracts.RequestPermission(),
            ) { granted ->
                launcher.unregister()
                continuation.resume(granted)
            }
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(permission)
        }
    }
}
