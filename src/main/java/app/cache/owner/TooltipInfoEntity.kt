package app.cache.owner

import androidx.room.Entity
import androidx.room.PrimaryKey

/** How many times the tooltip under [key] has been shown. */
@Entity(tableName = "tooltip_info_table")
data class TooltipInfoEntity(
    @PrimaryKey
    val key: String,
    val shownCount: Int,
) {
    fun withShownCount(shownCount: Int): TooltipInfoEntity = copy(shownCount = shownCount)
}

/** TooltipRepository names the tooltip DAO under this package. */
typealias TooltipInfoDao = dao.TooltipInfoDao
