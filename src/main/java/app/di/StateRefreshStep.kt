/*
 * Reloads owner.storedFlag from flag storage, where a null read becomes true and a stored false
 * stays false.
 */
package app.di

import kotlinx.coroutines.CoroutineScope

class StateRefreshStep(private val owner: RefreshableState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A stored value that is not a Boolean throws ClassCastException at this cast.
        owner.storedFlag = owner.flagStorage.read() as Boolean? ?: true
    }
}
