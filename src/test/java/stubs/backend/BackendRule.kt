package stubs.backend

import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Points App's channel at a fresh backend stand-in before each test; after it, stops Koin and the stand-in, and signs
 * out of the Firebase stand-in, whose user outlives the test (the tests that sign in with Google leave it to this), and
 * drops Firebase's apps and the remote config's stored values, which keep the flags a test turned on.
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
        // Firebase's apps and the remote config's cached and stored values are static, and keep the defaults a test set (turnOn).
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
    }
}
