/*
 * Runs a coroutine body, written as an explicit state machine, that collects the insetsFlow of
 * owner's insetsController with a DispatchingCollector. invoke makes a fresh instance through
 * create and starts it with a success result. invokeSuspend uses step to tell the first run, which
 * starts collecting, from a later resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(
    private val owner: AppStateHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var step = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectFlowLambda(owner, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        (create(p1, p2) as CollectFlowLambda).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (step) {
            0 -> {
                result.throwOnFailure()
                val collector = DispatchingCollector(owner, 0)
                // step is set before collect because a suspended collect resumes this same object,
                // and invokeSuspend must then take branch 1 rather than start a second collection.
                step = 1
                if (owner.insetsController.value.insetsFlow.collect(collector, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            // A resumed failure is rethrown here, while a success falls through to the throw
            // below.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting the state flow never completes normally.
        throw KotlinNothingValueException()
    }
}
