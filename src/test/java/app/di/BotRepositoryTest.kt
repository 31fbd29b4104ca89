/*
 * Checks the bot repository against the rule's backend. Onboarding bots are built from the
 * server's public bots and their users' profiles, and they are kept in the stored onboarding
 * state. Custom bot lists depend on the owner argument, and the audio-call history holds bot ids
 * as a set that is cleared along with the other local bot state. repository() looks the repository
 * up on each call, so after stopKoin and App.onCreate it returns the instance from the new
 * container.
 */
package app.di

import androidx.test.core.app.ApplicationProvider
import app.bot2.OnboardingBotsSuccess
import com.cytero.rolechat.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class BotRepositoryTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun repository() = GlobalContext.get().get<BotRepository>()

    @Test
    fun onboardingBotsAreLoadedFromTheServerAndKeptAcrossARestart() {
        // Before any load there is no current call bot.
        assertNull(runBlocking { repository().getCurrentCallBot() })
        val bots = runBlocking { repository().getOnboardingBots() }

        val public = backend.state.bots.values.filter { it.isPublic }
        assertTrue(public.isNotEmpty())
        // Lists are compared, so the repository must keep the order of the public bots as the
        // backend state returns them.
        assertEquals(public.map { it.userId }, bots.map { it.bot.userId })
        assertEquals(public.map { it.botId }, bots.map { it.bot.id })
        // Each character comes with its profile: the name the server holds for its user.
        assertEquals(public.map { backend.state.user(it.userId).nickname }, bots.map { it.profile.nickname })
        // Each bot's fullName equals the fullName of the profile paired with it.
        assertEquals(bots.map { it.profile.fullName }, bots.map { it.bot.fullName })

        // Kept: the list is the stored onboarding state, and it outlives a restart.
        assertEquals(bots, runBlocking { repository().getCurrentCallBot() })
        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()
        // The repository now comes from a new container, so equal contents show the state was read
        // back from storage and not held by the old instance.
        assertEquals(OnboardingBotsSuccess(bots), repository().onboardingStateStorage.read())
        assertEquals(bots, runBlocking { repository().getCurrentCallBot() })
    }

    @Test
    fun customBotsAreTheCallersOwnUnlessAnOwnerIsGiven() = runBlocking {
        val repository = repository()
        // Creates a private bot. The ids it returns must match the record the backend stored.
        val ids = repository.createOblaRix(isPublic = false)
        val created = backend.state.bots.getValue(ids.botId)
        assertEquals(created.userId, ids.userId)

        // No owner: the caller's own characters, the private one included.
        val own = repository.getCustomBots(null, draft = true)
        // single() and the one-element list require the caller to own no other custom bots at this
        // point.
        assertEquals(listOf(ids.botId), own.map { it.id })
        assertEquals(created.ownerId, own.single().ownerId)
        // Another owner's list holds only that owner's public characters.
        val other = backend.state.bots.values.first { it.isPublic && it.ownerId != created.ownerId }
        val theirs = repository.getCustomBots(other.ownerId, draft = false)
        assertTrue(theirs.isNotEmpty() && theirs.all { it.ownerId == other.ownerId && it.isPublic })
    }

    @Test
    fun audioCallHistoryKeepsEachBotOnceUntilTheLocalStateIsCleared() = runBlocking {
        val repository = repository()
        repository.markAudioCallSuccessful(7L)
        // The repeated 7 is marked twice but appears once in the set that follows: {7, 9}.
        repository.markAudioCallSuccessful(7L)
        repository.markAudioCallSuccessful(9L)
        assertEquals(setOf(7L, 9L), repository.audioCallHistoryState.first()?.botIds)

        // Loads onboarding bots first, so the null on the last line shows that clearing removed
        // them, not that they were never loaded.
        repository.getOnboardingBots()
        repository.clearLocalBotState()
        assertNull(repository.audioCallHistoryState.first())
        assertNull(repository.getCurrentCallBot())
    }
}
