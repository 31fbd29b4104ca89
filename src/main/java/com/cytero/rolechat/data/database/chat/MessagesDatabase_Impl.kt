/*
 * Supplies the concrete database behind MessagesDatabase. It tracks the messages table, builds its
 * open helper from the configuration's factory and returns empty migration and spec results. It
 * maps the DAO class to an empty converter list and lazily builds a single cached DAO. Only the
 * DAO survives between calls; the tracker, helper, list, set and map are new on every call.
 */
package com.cytero.rolechat.data.database.chat

import app.holder.MessagesDao as DynamicHolder
import database.SchemaCallback
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.database2.a_2
import app.database2.c_2
import java.util.Collections

class MessagesDatabase_Impl : MessagesDatabase() {
  /**
   * Volatile so that a DAO written inside the lock is visible to the unsynchronized null check in
   * messagesDao().
   */
  @Volatile
  @JvmField
  var _messagesDao: DynamicHolder? = null

  /**
   * Both maps are empty, so only the messages table is tracked, with no shadow tables or views.
   */
  override fun d(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages")
  }

  override fun e(config: DatabaseConfiguration): c_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, SchemaCallback(this, 3), "fad3dcf1285ddf33e8b736fce9e5877d", "b7a9220a7106fa08e36fd6a301ce992e")
    val _sqliteConfig: a_2 = a_2(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun f(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<v3.a_2> {
    return listOf()
  }

  override fun h(): Set<*> {
    return HashSet<Any>()
  }

  /**
   * Holds one entry whose key is the DAO class and whose value is an empty list, so no converter
   * classes are named.
   */
  override fun i(): Map<*, *> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[DynamicHolder::class.java] = Collections.emptyList()
    return _typeConvertersMap
  }

  // Creates the DAO once, guarded by double-checked locking on this database
  override fun messagesDao(): DynamicHolder {
    // Fast path: once the DAO exists, callers return it without taking the lock.
    if (_messagesDao != null) {
      return _messagesDao!!
    }
    synchronized(this) {
      // This second check inside the lock keeps two racing first callers from each constructing a
      // DAO.
      if (_messagesDao == null) {
        _messagesDao = DynamicHolder(this)
      }
      return _messagesDao!!
    }
  }
}
