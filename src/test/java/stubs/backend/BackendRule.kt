package stubs.backend

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/** Points App's channel at a fresh backend stand-in before each test; after it, stops Koin and the stand-in. */
class BackendRule : ExternalResource() {
    lateinit var backend: BackendServer
        private set

    override fun before() {
        backend = BackendServer().startForApp()
    }

    override fun after() {
        stopKoin()
        backend.close()
    }
}
