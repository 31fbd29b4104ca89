/*
 * Checks the blocked-profiles repository and the bots loader against the in-memory backend that
 * the rule holds. Each test gets its collaborators from the global Koin context. It then changes
 * backend.state directly to stand for a change made on another device, a refused request or a lost
 * server. In the first test the order of steps matters: the stored set that one step leaves behind
 * is the starting point the next step's assertion expects.
 */
package app.di

import app.bot2.ErrorState
import app.bot2.OnboardingBotsSuccess
import app.di4.BotsLoader
import app.di4.ModerationRetryTask
import app.network.NetworkQuality
import app.network.NetworkStateRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class BlockedProfilesRepositoryTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun blockedProfilesAreKeptAsTheServerHasThem() = runBlocking {
        val repository = GlobalContext.get().get<BlockedProfilesRepository>()
        val me = GlobalContext.get().get<ProfileRepository>().fetchCurrentProfile(true).id
        // Takes the first two users other than the current one. The destructuring throws
        // IndexOutOfBoundsException if the backend holds fewer than two such users.
        val (first, second) = backend.state.users.values.filter { it.id != me }.take(2).map { it.id }

        repository.blockProfile(first)
        repository.blockProfile(second)
        repository.unblockProfile(first)
        assertEquals(setOf(second), repository.blockedProfilesFlow.first())
        // The server's list is compared as a list, so after the unblock it must hold exactly one
        // entry, the second profile.
        assertEquals(listOf(second), backend.state.users.getValue(me).blocked.toList())

        // A block made elsewhere reaches the stored set with the next fetch.
        backend.state.users.getValue(me).blocked += first
        repository.fetchBlockedProfiles()
        assertEquals(setOf(first, second), repository.blockedProfilesFlow.first())

        // A fetch the server refuses is tried again once the network is back.
        val network = GlobalContext.get().get<NetworkStateRepository>() as NetworkStateCallback
        network.statusChannel.tryEmit(NetworkQuality.BadOrLost)
        // Copies and clears the tokens while holding the backend state's lock. With no tokens the
        // server refuses the fetch, and the copy is put back under the same lock on the later
        // step.
        val tokens = synchronized(backend.state) { HashMap(backend.state.tokens).also { backend.state.tokens.clear() } }
        // Removing the second block while requests are refused means the expected set {first} can
        // only come from a fetch made after the tokens return.
        backend.state.users.getValue(me).blocked -= second
        val retry = launch { GlobalContext.get().get<ModerationRetryTask>().moderateWithRetry() }
        // Gives the retry task a second to run while the network is reported lost and the tokens
        // are gone.
        delay(1000)
        synchronized(backend.state) { backend.state.tokens.putAll(tokens) }
        network.statusChannel.tryEmit(NetworkQuality.Good)
        // withTimeoutOrNull returns null after five seconds instead of throwing, so a retry that
        // never finishes is caught by the assertion below.
        withTimeoutOrNull(5000) { retry.join() }
        // runBlocking waits for its child jobs, so the retry must be cancelled or a retry loop
        // that is still running would keep the test from returning.
        retry.cancel()
        assertEquals(setOf(first), repository.blockedProfilesFlow.first())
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
        // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking. With
        // the local state cleared the loader must reach the server, which is closed, so the load
        // fails and ErrorState.INSTANCE is stored.
        assertThrows(Exception::class.java) { runBlocking { koin.get<BotsLoader>().loadBots() } }
        assertEquals(ErrorState.INSTANCE, bots.onboardingStateStorage.read())
    }
}
