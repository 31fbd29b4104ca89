package app.coroutines

import kotlinx.coroutines.flow.Flow

/**
 * A flow whose collect suspends through [CollectContinuation].
 */
interface BankAccount : Flow<Any?>
