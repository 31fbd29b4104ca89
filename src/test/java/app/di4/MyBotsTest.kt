package app.di4

import app.di.BotRepository
import app.profile4.Gender
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class MyBotsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aDraftWithNameAndGenderIsCreatedAndListedInMyBots() = runBlocking {
        val koin = GlobalContext.get()
        val ids = koin.get<BotRepository>().createOblaRix(false)
        val saved = koin.get<BotCreator>().update(botId = ids.botId, name = "Mira Vale", gender = Gender.FEMALE.name, isNew = true)

        // Read back from the server: the draft holds the chosen name and gender, and stays private.
        val stored = backend.state.bots.getValue(ids.botId)
        assertEquals(ids.userId, stored.userId)
        assertFalse(stored.isPublic)
        assertEquals("Mira Vale", saved.fullName)
        assertEquals("FEMALE", saved.gender)

        // My bots: the current user's own characters, drafts included.
        val mine = koin.get<BotIdUpdater>().updateBotId(null, true)
        assertTrue(mine.any { it.id == ids.botId && it.userId == ids.userId })
        assertEquals(backend.state.bots.values.filter { it.ownerId == stored.ownerId }.map { it.botId }, mine.map { it.id })
    }
}
