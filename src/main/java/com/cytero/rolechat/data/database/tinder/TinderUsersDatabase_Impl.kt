/*
 * Supplies the concrete database behind TinderUsersDatabase. It tracks the tinder_users table,
 * builds an open helper with SchemaCallback(this) through the configuration's factory, and returns
 * an empty migration list, an empty set and a converter map holding only the DAO class. The DAO is
 * created on first request under a lock and then reused, while every other override builds new
 * objects on each call.
 */
package com.cytero.rolechat.data.database.tinder

import tinder.TinderUsersDao
import database.SchemaCallback
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.database2.a_2
import app.database2.c_2
import java.util.Collections

class TinderUsersDatabase_Impl : TinderUsersDatabase() {
  /**
   * Null before the first tinderUsersDao() call; volatile so that the lock-free read sees the
   * published instance.
   */
  @Volatile
  @JvmField
  var _tinderUsersDao: TinderUsersDao? = null

  /**
   * With both maps empty, the tracker covers only the tinder_users table.
   */
  override fun d(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tinder_users")
  }

  override fun e(config: DatabaseConfiguration): c_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, SchemaCallback(this), "00359841f21b94d3ab9d863c93de0c53", "fa291abbd79107617b45dc5e638b029f")
    val _sqliteConfig: a_2 = a_2(config.context, config.name, _openCallback, false, false)
    // Whatever factory the configuration holds builds the returned c_2 from the bundled context,
    // name and open callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun f(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<v3.a_2> {
    return listOf()
  }

  override fun h(): Set<*> {
    return HashSet<Any>()
  }

  override fun i(): Map<*, *> {
    // Maps the DAO class to an empty list, leaving exactly one entry that names no converter
    // classes.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[TinderUsersDao::class.java] = Collections.emptyList()
    return _typeConvertersMap
  }

  // Creates the DAO once, guarded by double-checked locking on this database
  override fun tinderUsersDao(): TinderUsersDao {
    // After the first successful call, this branch returns the cached DAO without locking.
    if (_tinderUsersDao != null) {
      return _tinderUsersDao!!
    }
    synchronized(this) {
      if (_tinderUsersDao == null) {
        // Reached only while the field is still null under the lock, so exactly one DAO is
        // constructed even with concurrent first calls.
        _tinderUsersDao = TinderUsersDao(this)
      }
      return _tinderUsersDao!!
    }
  }
}
