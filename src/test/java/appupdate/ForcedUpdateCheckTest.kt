package appupdate

import androidx.test.core.app.ApplicationProvider
import app.di.AppUpdateChecker
import app.storage.Storage
import com.cytero.rolechat.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** The forced-update check: the stored forced version against this build's 158.1, major and minor. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateCheckTest {
    @After
    fun tearDown() = stopKoin()

    private fun forcedVersion() = GlobalContext.get().get<Storage<String>>(named("force_update_version"))

    private fun updateRequired() = runBlocking { GlobalContext.get().get<AppUpdateChecker>().isForceUpdateRequired() }

    @Test
    fun aNewerForcedVersionRequiresTheUpdateAndStaysAcrossARestart() {
        assertFalse(updateRequired())
        forcedVersion().write("v158.2")
        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()
        assertTrue(updateRequired())
    }

    @Test
    fun onlyMajorAndMinorCount() {
        for (version in listOf("v158.1", "v157.9", "v99.99")) {
            forcedVersion().write(version)
            assertFalse(version, updateRequired())
        }
        forcedVersion().write("v159.0")
        assertTrue(updateRequired())
    }
}
