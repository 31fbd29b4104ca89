/*
 * Supplies the concrete database behind ChatSettingsDatabase. It tracks the chat_settings table
 * and builds an open helper whose SchemaCallback receives this database and 4. It returns an empty
 * migration list, an empty set and a one-entry converter map. The DAO is created lazily under a
 * lock and kept in a volatile field, so every caller gets the same instance after the first call.
 */
package com.cytero.rolechat.data.database.chat.settings

import chat.settings.data.ChatSettingsDao
import database.SchemaCallback
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.database2.a_2
import app.database2.c_2
import java.util.Collections

class ChatSettingsDatabase_Impl : ChatSettingsDatabase() {
  /**
   * Null until chatSettingsDao() first runs; after that, it holds the shared DAO.
   */
  @Volatile
  @JvmField
  var _chatSettingsDao: ChatSettingsDao? = null

  override fun d(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_settings")
  }

  /**
   * Unlike some sibling databases, this SchemaCallback call passes no trailing boolean, only this
   * database and 4.
   */
  override fun e(config: DatabaseConfiguration): c_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, SchemaCallback(this, 4), "ceaf378ce06ce3eaad59f8f834bdb7e2", "23bfb3dd56441480cfc0cd0b58a14a4d")
    val _sqliteConfig: a_2 = a_2(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun f(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<v3.a_2> {
    return listOf()
  }

  /**
   * A new empty HashSet is returned on every call, so callers that modify it affect no other
   * caller.
   */
  override fun h(): Set<*> {
    return HashSet<Any>()
  }

  override fun i(): Map<*, *> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[ChatSettingsDao::class.java] = Collections.emptyList()
    return _typeConvertersMap
  }

  // Creates the DAO once, guarded by double-checked locking on this database
  override fun chatSettingsDao(): ChatSettingsDao {
    if (_chatSettingsDao != null) {
      return _chatSettingsDao!!
    }
    synchronized(this) {
      // The null check is repeated under the lock, because the unlocked check above may have raced
      // with another thread's creation.
      if (_chatSettingsDao == null) {
        _chatSettingsDao = ChatSettingsDao(this)
      }
      return _chatSettingsDao!!
    }
  }
}
