/*
 * Checks that dialog rows written through the dialogs DAO read back unchanged after the database
 * is closed and App.onCreate rebuilds the Koin graph, and that inserting a row with an id already
 * stored replaces it. Whole-entity equality covers the nested last message and group bots.
 */
package database

import androidx.test.core.app.ApplicationProvider
import app.chat5.MonetizationType
import app.chat5.TextMessage
import app.dialog.DialogItemEntity
import app.profile4.Profile
import com.cytero.rolechat.App
import com.cytero.rolechat.data.database.dialog.DialogsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsStoreTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * A fixed message, so entities can be compared whole after the round trip to disk.
     */
    private val hello = TextMessage(
        "m1", 5L, "Ann", 1000L, "hello", false, null, MonetizationType.FREE, false, false, false, null, false, null,
        emptyMap(), null,
    )

    /**
     * The group flag is derived from groupBots being non-empty, keeping the two consistent in
     * every row the test builds.
     */
    private fun dialog(id: String, position: Int, lastMessage: TextMessage?, groupBots: List<Profile> = emptyList()) =
        DialogItemEntity(id, position, 5L, lastMessage, null, 3, 4, false, groupBots.isNotEmpty(), groupBots)

    @Test
    fun storedDialogsSurviveARestartAndAStoredIdIsReplaced() = runBlocking {
        val dao = GlobalContext.get().get<DialogsDatabase>().dialogsDao()
        dao.insert(listOf(dialog("a", 0, null), dialog("b", 1, hello)))
        // The second write for "a" changes position to 2 and adds a message and a bot; only this
        // version should survive.
        dao.insert(listOf(dialog("a", 2, hello, listOf(Profile(9L, "", "Bot")))))

        GlobalContext.get().get<DialogsDatabase>().close()
        stopKoin()
        // onCreate starts Koin again, so the next lookup gets a fresh database instance reading
        // the same stored data.
        ApplicationProvider.getApplicationContext<App>().onCreate()

        // Sorted by id, so the check does not depend on the order fetchAll returns rows.
        val stored = GlobalContext.get().get<DialogsDatabase>().dialogsDao().fetchAll().sortedBy { it.id }
        assertEquals(listOf(dialog("a", 2, hello, listOf(Profile(9L, "", "Bot"))), dialog("b", 1, hello)), stored)
    }
}
