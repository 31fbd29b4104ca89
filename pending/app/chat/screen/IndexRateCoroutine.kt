/*
 * Runs one call to RateUseCase.select with the stored use case and index as a suspendable state
 * machine. invoke copies the instance through create so each launch has its own label. It then
 * starts invokeSuspend with a successful Unit result. After a suspension, a resume only rethrows a
 * failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.screen

import app.coroutines.CoroutineScope
import ui.grid.RateUseCase
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

class IndexRateCoroutine(rateUseCase: RateUseCase, index: Int, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField var label: Int = 0
    @JvmField val rateUseCase: RateUseCase = rateUseCase
    @JvmField val index: Int = index

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return IndexRateCoroutine(rateUseCase, index, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as IndexRateCoroutine).invokeSuspend(Result.success(Unit))
    }

    // State 0 starts the call, state 1 resumes after it suspended
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
        } else {
            result.throwOnFailure()

            // The label is set before the call so that, if select suspends, the later resume lands
            // in the label 1 branch instead of calling select a second time.
            label = 1
            if (RateUseCase.select(rateUseCase, index, this) === suspended) return suspended
        }
        return Unit
    }
}
