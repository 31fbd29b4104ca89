@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u3

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * RoomDatabase under the short names its `_Impl` subclasses override: [d] the invalidation
 * tracker, [e] the open helper, [f] the auto-migrations, [h] the auto-migration specs and [i] the
 * type converters. Clearing deletes every row of the tables the tracker names.
 */
abstract class q_2 : RoomDatabase() {
    abstract fun d(): InvalidationTracker

    abstract fun e(config: DatabaseConfiguration): SupportSQLiteOpenHelper

    abstract fun f(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<Migration>

    abstract fun h(): Set<*>

    abstract fun i(): Map<*, *>

    override fun createInvalidationTracker(): InvalidationTracker = d()

    /**
     * What Room's generated delegate does when the database opens: keeps the open database, without
     * which the invalidation tracker never refreshes and observed queries never emit a change, and
     * starts the tracker.
     */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = e(config)

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = f(LinkedHashMap(autoMigrationSpecs))

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        h() as Set<Class<out AutoMigrationSpec>>

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        i() as Map<Class<*>, List<Class<*>>>

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            for (table in invalidationTracker.tablesNames) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }
}
