package app.coroutines

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** launch in the form compiled callers use: null leaves the context or start at its default. */
object CoroutineBuilders {
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<kotlinx.coroutines.CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job = Se.K_2.y(scope, context, start, block, defaults)
}
