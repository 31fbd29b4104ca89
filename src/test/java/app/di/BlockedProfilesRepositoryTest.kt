package app.di

import app.bot2.ErrorState
import app.bot2.OnboardingBotsSuccess
import app.di4.BotsLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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

    private fun blockedOnServer() = backend.state.users.values.flatMap { it.blocked }.toSet()

    @Test
    fun blockingAndUnblockingReachTheServerAndTheStoredList() = runBlocking {
        val repository = GlobalContext.get().get<BlockedProfilesRepository>()
        val (first, second) = backend.state.bots.values.map { it.userId }.take(2)

        repository.blockProfile(first)
        repository.blockProfile(second)
        assertEquals(setOf(first, second), blockedOnServer())
        assertEquals(setOf(first, second), repository.blockedProfilesFlow.first())

        repository.unblockProfile(first)
        assertEquals(setOf(second), blockedOnServer())
        assertEquals(setOf(second), repository.blockedProfilesFlow.first())

        // A fetch replaces the stored list with the server's.
        backend.state.users.values.single { second in it.blocked }.blocked += first
        repository.fetchBlockedProfiles()
        assertEquals(setOf(first, second), repository.blockedProfilesFlow.first())
    }

    @Test
    fun botsLoaderKeepsALoadedListAndMarksAFailedLoad() = runBlocking {
        val koin = GlobalContext.get()
        val bots = koin.get<BotRepository>()
        koin.get<BotsLoader>().loadBots()
        val loaded = bots.onboardingStateStorage.read()
        assertTrue(loaded is OnboardingBotsSuccess)

        // Loaded bots are not fetched again: with the server gone the loader still succeeds.
        backend.close()
        koin.get<BotsLoader>().loadBots()
        assertEquals(loaded, bots.onboardingStateStorage.read())

        bots.clearLocalBotState()
        assertThrows(Exception::class.java) { runBlocking { koin.get<BotsLoader>().loadBots() } }
        assertEquals(ErrorState.INSTANCE, bots.onboardingStateStorage.read())
    }
}
