@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.shared

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs [body] in one transaction of [database], off the caller's thread, and returns its result. */
suspend fun <T> runInTransaction(database: RoomDatabase, body: Callable<T>): T =
    CoroutinesRoom.execute(database, true, body)
