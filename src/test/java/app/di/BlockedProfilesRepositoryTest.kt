package app.di

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class BlockedProfilesRepositoryTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer().startForApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun blockedProfilesAreKeptAsTheServerHasThem() = runBlocking {
        val repository = GlobalContext.get().get<BlockedProfilesRepository>()
        val me = GlobalContext.get().get<ProfileRepository>().fetchCurrentProfile(true).id
        val (first, second) = backend.state.users.values.filter { it.id != me }.take(2).map { it.id }

        repository.blockProfile(first)
        repository.blockProfile(second)
        repository.unblockProfile(first)
        assertEquals(setOf(second), repository.blockedProfilesFlow.first())
        assertEquals(listOf(second), backend.state.users.getValue(me).blocked.toList())

        // A block made elsewhere reaches the stored set with the next fetch.
        backend.state.users.getValue(me).blocked += first
        repository.fetchBlockedProfiles()
        assertEquals(setOf(first, second), repository.blockedProfilesFlow.first())
    }
}
