/*
 * Supplies the concrete database behind ProfilesDatabase. It tracks the profiles table, builds its
 * open helper from the configuration's factory with SchemaCallback(this), and returns empty
 * migration and spec results plus a one-entry converter map. Unlike its siblings, the DAO here is
 * built with no arguments and then wired by setting its database and two adapters. That wiring
 * happens inside the lock, before the DAO is published into the cached field.
 */
package com.cytero.rolechat.data.database.profile

import app.profile3.ImageSource
import app.profile3.ProfileInsertAdapter
import database.SchemaCallback
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.database2.a_2
import app.database2.c_2
import java.util.Collections

class ProfilesDatabase_Impl : ProfilesDatabase() {
  /**
   * Volatile so that the write of a fully wired DAO is seen by the unlocked read in profilesDao().
   */
  @Volatile
  @JvmField
  var _profilesDao: ImageSource? = null

  /**
   * Both maps are empty, so only the profiles table is watched.
   */
  override fun d(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "profiles")
  }

  override fun e(config: DatabaseConfiguration): c_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, SchemaCallback(this), "1c684c3ee00d2d1b8e038e8889e630d5", "e68968323b9ece1bb191884b9c94b2e8")
    val _sqliteConfig: a_2 = a_2(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun f(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<v3.a_2> {
    return listOf()
  }

  override fun h(): Set<*> {
    return HashSet<Any>()
  }

  override fun i(): Map<*, *> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[ImageSource::class.java] = Collections.emptyList()
    return _typeConvertersMap
  }

  // Creates and wires the DAO once, guarded by double-checked locking on this database
  override fun profilesDao(): ImageSource {
    if (_profilesDao != null) {
      return _profilesDao!!
    }
    synchronized(this) {
      if (_profilesDao == null) {
        val dao = ImageSource()
        // The DAO's constructor takes nothing, so its database link must be set here, before the
        // adapters are built from the DAO and this database.
        dao.database = this
        // Both adapters get the same DAO and database and differ only in the final argument, 0
        // here and 1 on the next line.
        dao.insertAdapter = ProfileInsertAdapter(dao, this, 0)
        dao.replaceAdapter = ProfileInsertAdapter(dao, this, 1)
        // Assigned last, after all wiring, so a thread taking the unlocked path never receives a
        // DAO that still lacks its database or adapters.
        _profilesDao = dao
      }
      return _profilesDao!!
    }
  }
}
