package chat.settings.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bot2.Trait
import kotlinx.serialization.json.Json

/**
 * Writes one chat-settings row with INSERT OR REPLACE, as the app's shared upsert adapter does for
 * this table (that adapter, app.data.entity.EntityUpsertAdapter kind 2, waits in pending/ for the
 * other tables' entities). Enums are stored by name, the trait as JSON, the flag as 1 or 0.
 */
class ChatSettingsInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `chat_settings` (`botProfileId`,`model`,`detalization`,`traitEnabled`,`trait`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        val settings = value as ChatSettingsEntity
        statement.bindLong(1, settings.botProfileId)
        statement.bindString(2, settings.model.name)
        statement.bindString(3, settings.detalization.name)
        statement.bindLong(4, if (settings.traitEnabled) 1 else 0)
        val trait = settings.trait
        if (trait == null) statement.bindNull(5) else statement.bindString(5, Json.encodeToString(Trait.serializer(), trait))
    }
}
