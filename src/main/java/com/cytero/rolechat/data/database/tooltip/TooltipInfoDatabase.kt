/*
 * Room database base type that exposes a single DAO for tooltip info.
 */
package com.cytero.rolechat.data.database.tooltip

import androidx.room.RoomDatabase
import dao.TooltipInfoDao

abstract class TooltipInfoDatabase : RoomDatabase() {
    abstract fun getTooltipInfoDao(): TooltipInfoDao
}
