package stubs.backend

import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Points App's channel at a fresh backend stand-in before each test; after it, stops Koin and the stand-in, and signs
 * out of the Firebase stand-in, whose user outlives the test (a test that failed before its own sign-out left the next
 * one signed in as its Google user), and drops Firebase's apps, whose remote config keeps the flags a test turned on.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: BackendServer
        private set

    override fun before() {
        // FileProvider keeps each authority's roots in a static cache, which outlives a test's files directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        backend = BackendServer().startForApp()
    }

    override fun after() {
        stopKoin()
        backend.close()
        FirebaseAuth.getInstance().signOut()
        // Firebase's apps are static, and with them the remote config's defaults, which a test may set (turnOn).
        FirebaseApp.clearInstancesForTest()
    }
}
