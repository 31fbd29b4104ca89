/*
 * Supplies the concrete database behind EventBatchDatabase. d() builds an InvalidationTracker on
 * event_batch_table. e() turns the given configuration into an open helper through that
 * configuration's own factory. f(), h() and i() return fixed results. The DAO accessor creates one
 * DAO lazily and caches it, while every other override builds new objects on each call.
 */
package com.cytero.rolechat.data.database.analytics

import app.data.entity.Auth0Account
import database.SchemaCallback
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.database2.a_2
import app.database2.c_2
import java.util.Collections

class EventBatchDatabase_Impl : EventBatchDatabase() {
  /**
   * Volatile so the unlocked read in eventBatchDao() sees a DAO that another thread published. It
   * stays null until the first call.
   */
  @Volatile
  @JvmField
  var _eventBatchDao: Auth0Account? = null

  override fun d(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_batch_table")
  }

  override fun e(config: DatabaseConfiguration): c_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, SchemaCallback(this, 2, false), "a2ac609d68e8211f638f67d79efdb2c2", "e0e73b489053df5ab8edee4cfe00f245")
    val _sqliteConfig: a_2 = a_2(config.context, config.name, _openCallback, false, false)
    // The helper comes from config.sqliteOpenHelperFactory, so the factory carried by the
    // configuration decides which c_2 is returned.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * The map it receives is ignored, so the result is an empty list for any input, including an
   * empty map.
   */
  override fun f(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<v3.a_2> {
    return listOf()
  }

  override fun h(): Set<*> {
    return HashSet<Any>()
  }

  override fun i(): Map<*, *> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[Auth0Account::class.java] = Collections.emptyList()
    return _typeConvertersMap
  }

  // Creates the DAO once, guarded by double-checked locking on this database
  override fun eventBatchDao(): Auth0Account {
    if (_eventBatchDao != null) {
      return _eventBatchDao!!
    }
    synchronized(this) {
      // Checked again under the lock because another thread may set the field between the first
      // check and acquiring the lock; without this, two DAOs could be built.
      if (_eventBatchDao == null) {
        _eventBatchDao = Auth0Account(this)
      }
      return _eventBatchDao!!
    }
  }
}
