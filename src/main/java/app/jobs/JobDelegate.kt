package app.jobs

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Every call except await goes to the delegate, so isCompleted or getCompleted may disagree with
 * what await returns.
 */
class JobDelegate<T : Any>(
    delegate: CompletableDeferred<T>,
    stateSource: MutableStateFlow<T?>
) : Deferred<T> by delegate {

    private val stateSource: Flow<T?> = stateSource

    // The result comes from the state flow, not from the delegate
    override suspend fun await(): T = stateSource.filterNotNull().first()
}
