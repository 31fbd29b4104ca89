/*
 * Room database type whose one entry point, relationshipDao(), supplies the relationship DAO.
 */
package com.cytero.rolechat.features.profile.relationship.dao

import androidx.room.RoomDatabase
import database.RelationshipDao

abstract class RelationshipDatabase : RoomDatabase() {
    abstract fun relationshipDao(): RelationshipDao
}
