/*
 * Writes forced versions into the storage that Koin provides and asks the AppUpdateChecker after
 * each write, so each case is judged against the latest stored value. tearDown stops Koin so every
 * test starts from an empty storage.
 */
package appupdate

import app.di.AppUpdateChecker
import app.storage.Storage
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
    fun onlyMajorAndMinorCount() {
        // No stored forced version: no update.
        assertFalse(updateRequired())
        // None of these is above 158.1: v157.9 has a lower minor, and v99.99 has a lower major
        // although its minor is higher. The parts are compared as numbers, because as strings "99"
        // would sort above "158".
        for (version in listOf("v158.1", "v157.9", "v99.99")) {
            forcedVersion().write(version)
            assertFalse(version, updateRequired())
        }
        // v158.2 has the same major and a higher minor; v159.0 has a higher major even though its
        // minor of 0 is lower.
        for (version in listOf("v158.2", "v159.0")) {
            forcedVersion().write(version)
            assertTrue(version, updateRequired())
        }
    }
}
