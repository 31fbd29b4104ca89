package app.di4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The results of gems purchases that reach the app from outside the gems paywall (true: paid,
 * false: failed), which the paywall completes or reports. Nothing in this build reports one: the
 * paywall checks its checkout session itself when the user comes back.
 */
class ChatListEmpty {
    private val results = MutableSharedFlow<Boolean>()

    operator fun invoke(): Flow<Boolean> = results.asSharedFlow()
}
