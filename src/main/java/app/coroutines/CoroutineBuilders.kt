@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** launch in the form compiled callers use: null leaves the context or start at its default. */
object CoroutineBuilders {
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<kotlinx.coroutines.CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
