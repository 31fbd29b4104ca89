/*
 * Checks, under Robolectric, that storages from StorageFactory keep their values beyond a single
 * factory. Persistent values written through one factory are read back through a new one. An
 * in-memory value set through one factory is read through another factory with the same key.
 * Clearing a storage brings back its default, and the observed flow shows each write. Each test
 * builds its own factories.
 */
package app.storage

import app.core.config.FeaturesWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageFactoryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun persistentValuesSurviveANewFactory() {
        StorageFactory(StorageType.PERSISTENT).storage(Int::class.java, "session_index", 0).write(3)
        StorageFactory(StorageType.PERSISTENT)
            .storage(FeaturesWrapper::class.java, "storage_remote_config", null)
            .save(FeaturesWrapper(mapOf("ab_chat_menu" to "true")))

        // A new factory stands for the app after a restart: it reads what the old one wrote.
        val restarted = StorageFactory(StorageType.PERSISTENT)
        // The restarted factory reads 3 back under the same key, so the default of 0 is not used.
        assertEquals(3, restarted.storage(Int::class.java, "session_index", 0).read())
        assertEquals(
            FeaturesWrapper(mapOf("ab_chat_menu" to "true")),
            restarted.storage(FeaturesWrapper::class.java, "storage_remote_config", null).load(),
        )
    }

    @Test
    fun clearGivesBackTheDefaultAndObserversSeeEachChange() {
        val storage = StorageFactory(StorageType.PERSISTENT).storage(Boolean::class.java, "should_show_onboarding", true)
        assertEquals(true, storage.read())
        storage.write(false)
        // Casts the observed flow to StateFlow so its current value can be read at once, without
        // collecting; it already shows the false written on the line before.
        assertEquals(false, (storage.observe() as kotlinx.coroutines.flow.StateFlow).value)
        storage.clear()
        assertEquals(true, storage.read())

        val noDefault = StorageFactory(StorageType.IN_MEMORY).storage(String::class.java, "force_update_version", null)
        assertNull(noDefault.read())
        noDefault.set("2.0")
        // A second IN_MEMORY factory reads "2.0" under the same key, so in-memory values are
        // shared per key rather than held by one factory.
        assertEquals("2.0", StorageFactory(StorageType.IN_MEMORY).storage(String::class.java, "force_update_version", null).get())
        // Empties the key again after the test.
        noDefault.clear()
    }
}
