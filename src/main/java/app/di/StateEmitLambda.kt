/*
 * Emits one fixed NetworkQuality into the outer callback's statusChannel when invoked, and ignores
 * the scope it receives.
 */
package app.di

import app.network.NetworkQuality
import kotlinx.coroutines.CoroutineScope

class StateEmitLambda(private val outer: NetworkStateCallback, private val value: NetworkQuality) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        outer.statusChannel.emit(value)
    }
}
