package database

import androidx.room.RoomDatabase

/**
 * The DAO of the relationship table that RelationshipDatabase hands out. Nothing in the code queries
 * the table or gives its columns, so it holds only its database.
 */
class RelationshipDao(@JvmField val database: RoomDatabase)
