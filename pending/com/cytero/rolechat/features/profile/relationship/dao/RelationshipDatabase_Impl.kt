/*
 * Implements the relationship database on Room, with a single table named "relationship" and a
 * single DAO. createOpenHelper and createInvalidationTracker build the SQLite helper and the
 * change tracker for that table. The DAO is built on the first relationshipDao() call and reused
 * after that. clearAllTables wipes the table and then shrinks the file.
 */
package com.cytero.rolechat.features.profile.relationship.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import database.RelationshipDao
import androidx.room.RoomOpenHelper.Delegate as RelationshipDatabaseCallback

class RelationshipDatabase_Impl : RelationshipDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still share one DAO.
   */
  private val _relationshipDao: Lazy<RelationshipDao> = lazy {
    RelationshipDao(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate and the two strings pass unchanged into RoomOpenHelper, which runs as the open
    // callback of the helper built below.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, RelationshipDatabaseCallback(this, 0), "9995e367e7280d5f34b8c8f311a2c34b", "ecc309735415d95410c49774ea729ce1")
    // The file name and context come from the caller's config. A null name gives an in-memory
    // database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no shadow tables or views, so only "relationship" is
    // tracked.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "relationship")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `relationship`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run even if the DELETE failed. VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // The DAO is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(RelationshipDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    // The empty set and empty list below mean no auto-migrations exist.
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun relationshipDao(): RelationshipDao = _relationshipDao.value
}
