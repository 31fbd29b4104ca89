package app.auth2

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/** The sign-in sources name the backend session so. */
typealias Session = app.auth.AuthSession

/** The task's result once it completes; its failure is thrown. */
suspend fun <T> Task<T>.awaitTask(): T = await()
