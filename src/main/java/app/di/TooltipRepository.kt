/*
 * Tracks per-type tooltip show counts in the tooltip database, keyed by ChatStatus.key. Each write
 * reads the current row, or starts from a zero-count entity when none exists. It then saves the
 * updated copy through DatabaseCallable inside a transaction. shownKeys separately records in
 * memory which keys were incremented.
 */
package app.di

import app.cache.owner.TooltipInfoDao
import app.cache.owner.TooltipInfoEntity
import app.database.DatabaseCallable
import app.ui.shared.runInTransaction
import com.cytero.rolechat.data.database.tooltip.TooltipInfoDatabase
import domain.ChatStatus
import java.util.concurrent.ConcurrentHashMap

class TooltipRepository(
    val database: TooltipInfoDatabase,
) {
    internal val shownKeys = ConcurrentHashMap<String, Boolean>()

    /**
     * A type with no stored row counts as zero.
     */
    suspend fun getCount(type: ChatStatus): Int = this.database
        .getTooltipInfoDao()
        .getTooltipInfo(type.key)?.shownCount ?: 0

    suspend fun resetCount(type: ChatStatus) {
        val dao: TooltipInfoDao = this.database.getTooltipInfoDao()
        val tooltipInfo: TooltipInfoEntity = dao.getTooltipInfo(type.key) ?: TooltipInfoEntity(key = type.key, shownCount = 0)
        val writeDao: TooltipInfoDao = this.database.getTooltipInfoDao()
        // The count is set to 11 whatever its previous value.
        val updated: TooltipInfoEntity = tooltipInfo.withShownCount(11)
        runInTransaction(writeDao.database, DatabaseCallable(14, writeDao, updated))
    }

    suspend fun incrementCount(tooltipType: ChatStatus) {
        this.shownKeys[tooltipType.key] = true

        val tooltipInfoDao: TooltipInfoDao = this.database.getTooltipInfoDao()

        val tooltipInfo: TooltipInfoEntity = tooltipInfoDao.getTooltipInfo(tooltipType.key) ?: TooltipInfoEntity(key = tooltipType.key, shownCount = 0)

        val writeDao: TooltipInfoDao = this.database.getTooltipInfoDao()

        // Example: a stored count of 3 becomes 4; a missing row is saved with 1.
        val tooltipInfo2: TooltipInfoEntity = tooltipInfo.withShownCount(
            shownCount = tooltipInfo.shownCount + 1
        )

        runInTransaction(writeDao.database, DatabaseCallable(14, writeDao, tooltipInfo2))
    }
}
