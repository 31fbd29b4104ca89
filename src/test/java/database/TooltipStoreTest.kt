/*
 * Checks that a tooltip's shown count is written through TooltipInfoDao and read back after the
 * database is closed and App.onCreate rebuilds the Koin graph. A later insert for the same key
 * replaces the earlier one.
 */
package database

import androidx.test.core.app.ApplicationProvider
import app.cache.owner.TooltipInfoEntity
import com.cytero.rolechat.App
import com.cytero.rolechat.data.database.tooltip.TooltipInfoDatabase
import dao.TooltipInfoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TooltipStoreTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun shownCountIsKeptAcrossARestart() = runBlocking(Dispatchers.IO) {
        val dao = GlobalContext.get().get<TooltipInfoDao>()
        // An unknown key reads as null rather than a default entity.
        assertNull(dao.getTooltipInfo("chat_menu"))
        dao.insert(TooltipInfoEntity("chat_menu", 1))
        // Same key "chat_menu": this row replaces the first, and withShownCount(3) leaves a count
        // of 3, which is what the reopened database must return.
        dao.insert(TooltipInfoEntity("chat_menu", 2).withShownCount(3))

        // A new process: the database is closed and Koin is started again by App.
        GlobalContext.get().get<TooltipInfoDatabase>().close()
        stopKoin()
        ApplicationProvider.getApplicationContext<App>().onCreate()

        val reopened = GlobalContext.get().get<TooltipInfoDao>()
        assertEquals(TooltipInfoEntity("chat_menu", 3), reopened.getTooltipInfo("chat_menu"))
        assertNull(reopened.getTooltipInfo("other"))
    }
}
