/*
 * Supplies the concrete database behind DialogsDatabase. It tracks the dialogs table, opens
 * through the configuration's helper factory with SchemaCallback(this, 5, false), and reports no
 * migrations and an empty set. The DAO class maps to no converters. The DAO itself is built once
 * per instance through double-checked locking, and every other override builds fresh objects per
 * call.
 */
package com.cytero.rolechat.data.database.dialog

import app.dialog.DialogsDao
import database.SchemaCallback
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.database2.a_2
import app.database2.c_2
import java.util.Collections

class DialogsDatabase_Impl : DialogsDatabase() {
  /**
   * Volatile so that the fast-path read in dialogsDao() needs no lock once the DAO is published.
   */
  @Volatile
  @JvmField
  var _dialogsDao: DialogsDao? = null

  override fun d(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "dialogs")
  }

  override fun e(config: DatabaseConfiguration): c_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, SchemaCallback(this, 5, false), "7cf77ab175799fc732f22ae50381f1d1", "dfefa9cfe1c7e8cf46aab5f15f231750")
    val _sqliteConfig: a_2 = a_2(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Returns an empty list whatever the map contains.
   */
  override fun f(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<v3.a_2> {
    return listOf()
  }

  override fun h(): Set<*> {
    return HashSet<Any>()
  }

  /**
   * The single entry keys DialogsDao's class to an empty list, so no converter classes are
   * declared for it.
   */
  override fun i(): Map<*, *> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[DialogsDao::class.java] = Collections.emptyList()
    return _typeConvertersMap
  }

  // Creates the DAO once, guarded by double-checked locking on this database
  override fun dialogsDao(): DialogsDao {
    if (_dialogsDao != null) {
      return _dialogsDao!!
    }
    synchronized(this) {
      // Runs only if no thread created the DAO while this one waited for the lock.
      if (_dialogsDao == null) {
        _dialogsDao = DialogsDao(this)
      }
      return _dialogsDao!!
    }
  }
}
