/*
 * Suspendable state machine that makes one call to RateUseCase.select with the stored use case and
 * rate value, then finishes with Unit. The instance built with a null completion serves as a
 * template. invoke copies it through create, bound to the given continuation, and starts the copy
 * with a successful Unit result.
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

class RateSuspendLambda(rateUseCase: RateUseCase, rate: Int, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField var label: Int = 0
    @JvmField val rateUseCase: RateUseCase = rateUseCase
    @JvmField val rate: Int = rate

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RateSuspendLambda(rateUseCase, rate, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as RateSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    // State 0 starts the call, state 1 resumes after it suspended
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
        } else {
            result.throwOnFailure()

            // Advancing the label before select means a resumed call goes straight to
            // throwOnFailure instead of selecting twice. If select returns anything other than the
            // suspend marker, the lambda ends at once with Unit.
            label = 1
            if (RateUseCase.select(rateUseCase, rate, this) === suspended) return suspended
        }
        return Unit
    }
}
