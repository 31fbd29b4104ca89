@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.shared

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs [body] in one transaction of [database], off the caller's thread, and returns its result. */
suspend fun <T> runInTransaction(database: RoomDatabase, body: Callable<T>): T =
    CoroutinesRoom.execute(database, true, body)

/** Runs the chat-settings lookup [query] in one transaction of [database], cancelled through [signal]. */
suspend fun runInTransaction(
    database: RoomDatabase,
    signal: android.os.CancellationSignal,
    query: chat.settings.data.ChatSettingsQuery,
): chat.settings.data.ChatSettingsEntity? =
    CoroutinesRoom.execute(database, true, signal, query) as chat.settings.data.ChatSettingsEntity?

/** Runs the write [body] in one transaction of [database], off the caller's thread. */
suspend fun <T> performTransaction(database: RoomDatabase, body: Callable<T>): T =
    CoroutinesRoom.execute(database, true, body)
