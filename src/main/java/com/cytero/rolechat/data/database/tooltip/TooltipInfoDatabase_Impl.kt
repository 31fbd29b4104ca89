/*
 * Concrete Room database for the tooltip info table. It connects an open helper, an invalidation
 * tracker and a lazily built DAO. createOpenHelper wraps a TooltipDatabaseDelegate and two hash
 * strings in Room's open helper, and the configured factory then builds the SQLite helper from
 * that. The invalidation tracker watches only tooltip_info_table and has no shadow tables or
 * views, so observers hear only about changes to that table.
 */
package com.cytero.rolechat.data.database.tooltip

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.TooltipInfoDao
import database.TooltipDatabaseDelegate
import androidx.room.RoomOpenHelper as TooltipOpenHelper
import java.util.Arrays

class TooltipInfoDatabase_Impl : TooltipInfoDatabase() {
  /**
   * Built on the first getTooltipInfoDao call, then reused; Kotlin's default lazy mode makes the
   * first build thread-safe.
   */
  private val _tooltipInfoDao: Lazy<TooltipInfoDao> = lazy {
    TooltipInfoDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = TooltipOpenHelper(config,
        TooltipDatabaseDelegate(this, 8), "ac69e71740a8c43c1c0f4b220c72a6d2",
        "dd079d12e0828274684d9ddd86b05d28")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false,
            false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tooltip_info_table")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The DELETE runs inside Room's transaction, so a failure leaves the table unchanged;
      // endTransaction in finally always closes it.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `tooltip_info_table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint flushes the deletes out of the WAL. VACUUM runs only when no outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(TooltipInfoDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>)
      : List<Migration> {
    // No auto-migrations are declared, so the list is empty.
    val _autoMigrations: MutableList<Migration> = Arrays.asList()
    return _autoMigrations
  }

  public override fun getTooltipInfoDao(): TooltipInfoDao = _tooltipInfoDao.value
}
