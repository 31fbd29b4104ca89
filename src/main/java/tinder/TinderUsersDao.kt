package tinder

import androidx.room.RoomDatabase

/**
 * The DAO of the tinder_users table that TinderUsersDatabase hands out. Nothing in the build queries
 * the table or gives its columns, so it holds only its database.
 */
class TinderUsersDao(@JvmField val database: RoomDatabase)
