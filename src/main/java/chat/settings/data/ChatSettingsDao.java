/*
 * Reads chat settings through a Room database. It owns the database, an insertion adapter built on
 * it, and a Lock instance. Its two static helpers turn stored text columns into the ChatModel and
 * Detalization enums, which ChatSettingsQuery uses while reading rows.
 */
package chat.settings.data;

import app.chat.state3.Lock;

import app.chat5.ChatModel;
import app.chat5.Detalization;


import com.cytero.rolechat.data.database.chat.settings.ChatSettingsDatabase;

import androidx.room.RoomDatabase;

public final class ChatSettingsDao {
    public final RoomDatabase database;
    public final ChatSettingsInsertionAdapter insertionAdapter;
    public final Lock lock = new Lock();

    public ChatSettingsDao(ChatSettingsDatabase database) {
        this.database = database;
        // The adapter is built from the same database, so inserts and queries share one connection
        // source.
        this.insertionAdapter = new ChatSettingsInsertionAdapter(database);
    }

    /**
     * Maps the stored model text to ChatModel: null gives null, "Pro" gives Pro, "Lite" gives
     * Lite.
     */
    public static ChatModel parseBotProfile(ChatSettingsDao chatSettingsDao, String value) {
        // Throws NullPointerException at once when the dao argument is null.
        chatSettingsDao.getClass();
        if (value == null) {
            return null;
        }
        // Matching is exact and case-sensitive, so "pro" or " Pro" throws IllegalArgumentException
        // naming the value.
        switch (value) {
            case "Pro":
                return ChatModel.Pro;
            case "Lite":
                return ChatModel.Lite;
            default:
                throw new IllegalArgumentException(
                        "Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Maps detalization text the same way: null gives null, "Standard", "Detailed" and "Short"
     * give their constants, and any other text throws IllegalArgumentException.
     */
    public static Detalization parseDetalization(ChatSettingsDao chatSettingsDao, String value) {
        chatSettingsDao.getClass();
        if (value == null) {
            return null;
        }
        switch (value) {
            case "Standard":
                return Detalization.Standard;
            case "Detailed":
                return Detalization.Detailed;
            case "Short":
                return Detalization.Short;
            default:
                throw new IllegalArgumentException(
                        "Can't convert value to enum, unknown value: ".concat(value));
        }
    }
}
