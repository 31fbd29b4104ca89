/*
 * Creates, drops and checks the tables of whichever Room database it is built for. It takes the
 * table list from that database's invalidation tracker and each table's SQL from TABLES. Room's
 * open helper calls createAllTables for a new file, dropAllTables when it discards one,
 * onValidateSchema to accept an opened file and then onOpen. The file-wide suppression lets this
 * code reach Room's internal members such as internalInit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import u3.q_2

/**
 * The open-helper delegate of the app's Room databases. Each `_Impl` hands in its database and
 * schema version; the tables made are the ones that database's invalidation tracker names, with
 * the columns that the app's insert statements and cursor readers use. [flag] is passed by some
 * `_Impl`s and not needed here.
 */
open class SchemaCallback(
    private val db: RoomDatabase,
    version: Int = 1,
    @Suppress("unused") private val flag: Boolean = true,
) : RoomOpenHelper.Delegate(version) {

    /**
     * Read fresh on each call, so every method here covers exactly the tables the tracker was
     * built with. A table the tracker does not name is neither made, dropped nor checked.
     */
    private val tables: List<String>
        get() = db.invalidationTracker.tablesNames.toList()

    override fun createAllTables(db: SupportSQLiteDatabase) {
        for (table in tables) {
            // A tracker table without a TABLES entry throws IllegalStateException and stops
            // creation part way. IF NOT EXISTS makes a repeated run harmless for tables already
            // made.
            db.execSQL(TABLES[table] ?: error("no schema for table $table"))
        }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in tables) {
            // IF EXISTS keeps the drop of a table that was never made from failing.
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }

    /**
     * Nothing to seed after creation; the tables come from createAllTables.
     */
    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The app's databases open as Room's generated delegate does; one on RoomDatabase alone only starts its tracker.
        val database = this.db
        if (database is q_2) database.onOpened(db) else database.invalidationTracker.internalInit(db)
    }

    /**
     * Checks only that each table exists by name, not its columns, so a table made with other
     * columns still passes. The first missing table gives a failed result naming it, such as
     * "messages: table missing", which makes Room's open helper reject the file.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for (table in tables) {
            // use closes the cursor on the early return as well.
            db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table)).use {
                if (!it.moveToFirst()) {
                    return RoomOpenHelper.ValidationResult(false, "$table: table missing")
                }
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /**
     * Keyed by the same names the trackers report. Every CREATE uses IF NOT EXISTS and declares a
     * primary key, which tooltip_info_table's INSERT OR REPLACE relies on to replace rows by key.
     */
    companion object {
        /** The CREATE statement of each table, keyed by table name. */
        val TABLES: Map<String, String> = mapOf(
            "event_batch_table" to "CREATE TABLE IF NOT EXISTS `event_batch_table` (`eventName` TEXT NOT NULL, `events` TEXT NOT NULL, " +
                "`withAmplitude` INTEGER NOT NULL, `attributionIds` TEXT, PRIMARY KEY(`eventName`))",
            "messages" to "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `friendId` INTEGER NOT NULL, `message` TEXT, " +
                "PRIMARY KEY(`id`))",
            "chat_settings" to "CREATE TABLE IF NOT EXISTS `chat_settings` (`botProfileId` INTEGER NOT NULL, `model` TEXT, " +
                "`detalization` TEXT, `traitEnabled` INTEGER NOT NULL, `trait` TEXT, PRIMARY KEY(`botProfileId`))",
            "dialogs" to "CREATE TABLE IF NOT EXISTS `dialogs` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, " +
                "`profileId` INTEGER NOT NULL, `lastMessage` TEXT, `backgroundUrl` TEXT, `messagesSentFromUser` INTEGER NOT NULL, " +
                "`messagesReceived` INTEGER NOT NULL, `doNotPutToRequests` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, " +
                "`groupBots` TEXT, PRIMARY KEY(`id`))",
            "tinder_users" to "CREATE TABLE IF NOT EXISTS `tinder_users` (`sortPosition` INTEGER NOT NULL, " +
                "`profileId` INTEGER NOT NULL, `avatarUrl` TEXT, `interests` TEXT, `age` INTEGER NOT NULL, `isBot` INTEGER NOT NULL, " +
                "`fullName` TEXT, `bio` TEXT, `ownerId` INTEGER, `ownerNickname` TEXT, `isOnline` INTEGER NOT NULL, " +
                "`sendsPremiumContent` INTEGER NOT NULL, `sendsPremiumOverdubs` INTEGER NOT NULL, " +
                "`totalMessagesAmount` INTEGER NOT NULL, `isPremiumUser` INTEGER NOT NULL, `isPremiumBot` INTEGER NOT NULL, " +
                "`isNearby` INTEGER NOT NULL, `total_chats` INTEGER NOT NULL, `bot_tags` TEXT, `first_phrase` TEXT, " +
                "`tagline` TEXT, `voiceGreetings` TEXT, `gender` TEXT, `similarBots` TEXT, PRIMARY KEY(`profileId`))",
            "profiles" to "CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER NOT NULL, `name` TEXT, `isBot` INTEGER NOT NULL, " +
                "`nickname` TEXT, `avatarUrl` TEXT, `bio` TEXT, `age` INTEGER, `instagramNickname` TEXT, `tikTokNickname` TEXT, " +
                "`youtubeNickname` TEXT, `isBlocked` INTEGER NOT NULL, `amIBlocked` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, " +
                "`isPremium` INTEGER NOT NULL, `miniAvatar` TEXT, `isPremiumBot` INTEGER NOT NULL, `tagline` TEXT, `ownerId` INTEGER, " +
                "`isShadowBanned` INTEGER NOT NULL, `gender` TEXT, `refImageUrl` TEXT, `stripeUserId` TEXT, `waveUserId` TEXT, " +
                "`paddleUserId` TEXT, `paymentProvider` TEXT, `paymentUserId` TEXT, PRIMARY KEY(`id`))",
            "tooltip_info_table" to "CREATE TABLE IF NOT EXISTS `tooltip_info_table` (`key` TEXT NOT NULL, " +
                "`shownCount` INTEGER NOT NULL, PRIMARY KEY(`key`))",
        )
    }
}

/** The tooltip `_Impl` names the same delegate under this name. */
typealias TooltipDatabaseDelegate = SchemaCallback
