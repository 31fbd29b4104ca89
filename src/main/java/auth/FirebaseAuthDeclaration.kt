package auth

import app.auth2.AuthSource
import app.auth2.GoogleAuthService
import app.auth3.SessionProvider
import com.google.firebase.auth.FirebaseAuth
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import storage.StorageFactory
import storage.StorageType

/**
 * Google sign-in through Firebase: the Google account step asks for an ID token for
 * [webClientId], and the backend session comes from the Firebase login.
 */
class FirebaseAuthDeclaration(private val webClientId: String) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single {
            val storageFactory = get<StorageFactory>(named(StorageType.PERSISTENT))
            GoogleAuthService(
                androidContext(),
                FirebaseAuth.getInstance(),
                webClientId,
                storageFactory.storage(String::class.java, "google_display_name", null),
                storageFactory.storage(String::class.java, "google_email", null),
                get<SessionProvider>(named("google_session_provider")),
            )
        } bind AuthSource::class
    }
}
