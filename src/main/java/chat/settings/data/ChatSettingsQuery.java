/*
 * Runs one chat settings query and turns its first row into an AuthSession. It opens a cursor on
 * the dao's database, finds five named columns, and decodes the enum columns with
 * ChatSettingsDao's helpers and the trait column as JSON. The kind value decides who releases the
 * statement: kind 0 releases it after every call, kind 1 leaves it for finalize, and other kinds
 * do not release it in this class.
 */
package chat.settings.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.database.Cursor;

import app.bot2.Trait;
import app.chat5.ChatModel;
import app.chat5.Detalization;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class ChatSettingsQuery implements Callable {
    /**
     * Chooses the branch in call and the release rule in finalize.
     */
    public final int kind;
    public final ChatSettingsDao dao;
    public final RoomSQLiteQuery statement;

    public ChatSettingsQuery(ChatSettingsDao dao, RoomSQLiteQuery roomStatement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() {
        // The two branches read rows the same way; they differ only in when the statement is
        // released.
        switch (this.kind) {
            case 0:
                ChatSettingsDao chatSettingsDao = this.dao;
                RoomSQLiteQuery roomStatement = this.statement;
                // Room's query helper with false skips copying the cursor and passes no
                // cancellation signal.
                Cursor query = DBUtil.query(chatSettingsDao.database, roomStatement, false, null);
                try {
                    // Throws IllegalArgumentException if a column is missing, which the catch
                    // below turns into cleanup and rethrow.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "botProfileId");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "model");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "detalization");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "traitEnabled");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "trait");
                    // Only the first row is read, and further rows are ignored. An empty result
                    // gives null.
                    if (query.moveToFirst()) {
                        long botProfileId = query.getLong(columnIndex);
                        ChatModel chatModel = ChatSettingsDao.parseBotProfile(chatSettingsDao, query.getString(columnIndex2));
                        Detalization detalization = ChatSettingsDao.parseDetalization(chatSettingsDao, query.getString(columnIndex3));
                        // Any non-zero stored integer counts as enabled; for example 2 gives true
                        // and 0 gives false.
                        boolean traitEnabled = query.getInt(columnIndex4) != 0;
                        // A null trait column is kept as null rather than read as text.
                        String traitJson = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        chatSettingsDao.lock.getClass();
                        // Decoded with a nullable Trait serializer, so JSON that reads as null
                        // also yields a null trait.
                        Trait trait = traitJson == null
                                ? null
                                : (Trait) hf.b_2.d.a(
                                        BuiltinSerializersKt.getNullable(Trait.Companion.serializer()),
                                        traitJson);
                        // A null model or detalization from the helpers passes into AuthSession
                        // unchanged.
                        AuthSession authSession = new AuthSession(botProfileId, chatModel, detalization, traitEnabled, trait);
                        // The cursor is closed and the statement released before returning, so
                        // this query object cannot be run again.
                        query.close();
                        roomStatement.release();
                        return authSession;
                    }
                    query.close();
                    roomStatement.release();
                    return null;
                } catch (Throwable throwable) {
                    query.close();
                    roomStatement.release();
                    throw throwable;
                }
            // Same row reading, but the statement is kept, so this query can be called again.
            default:
                ChatSettingsDao chatSettingsDao2 = this.dao;
                Cursor query2 = DBUtil.query(chatSettingsDao2.database, this.statement, false, null);
                try {
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "botProfileId");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "model");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "detalization");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "traitEnabled");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "trait");
                    if (query2.moveToFirst()) {
                        long botProfileId2 = query2.getLong(columnIndex6);
                        ChatModel chatModel2 =
                                ChatSettingsDao.parseBotProfile(
                                        chatSettingsDao2, query2.getString(columnIndex7));
                        Detalization detalization2 =
                                ChatSettingsDao.parseDetalization(
                                        chatSettingsDao2, query2.getString(columnIndex8));
                        boolean traitEnabled2 = query2.getInt(columnIndex9) != 0;
                        String traitJson2 =
                                query2.isNull(columnIndex10) ? null : query2.getString(columnIndex10);
                        chatSettingsDao2.lock.getClass();
                        Trait trait2 =
                                traitJson2 == null
                                        ? null
                                        : (Trait)
                                                hf.b_2.d.a(
                                                        BuiltinSerializersKt.getNullable(
                                                                Trait.Companion.serializer()),
                                                        traitJson2);
                        AuthSession authSession2 =
                                new AuthSession(botProfileId2, chatModel2, detalization2, traitEnabled2, trait2);
                        // Only the cursor is closed here; the statement stays live for the next
                        // call.
                        query2.close();
                        return authSession2;
                    }
                    query2.close();
                    return null;
                } catch (Throwable throwable2) {
                    // On failure only the cursor is closed, and the statement remains usable.
                    query2.close();
                    throw throwable2;
                }
        }
    }

    /**
     * Releases the statement when a kind 1 query is collected, matching the default branch's
     * reuse; other kinds fall through to the superclass.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
