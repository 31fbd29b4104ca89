package stubs.backend

import androidx.core.content.FileProvider
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/** Points App's channel at a fresh backend stand-in before each test; after it, stops Koin and the stand-in. */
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
    }
}
