/*
 * Collects the player state flow from the view model's player repository as a suspend lambda that
 * takes a CoroutineScope. Each value goes to a PlayerStateAction built with the same view model.
 * The state machine uses label 0 to start and label 1 for a resume after suspension. create copies
 * the view model into a fresh instance, which invoke then runs.
 */
package app.cards

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt

class PremiumStateCollector(
    private val viewModel: TinderFeedViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    @Throws(java.lang.Throwable::class)
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)

            val viewModel = this.viewModel
            val playerState = viewModel.playerRepository.playerState
            val action = PlayerStateAction(viewModel, null)
            // Saved before collecting so that a resume after suspension takes the label 1 branch.
            this.label = 1

            // collectLatest cancels the action still running for an older value when a newer one
            // arrives. This flow is not limited, so the call returns only when the flow completes
            // or the coroutine is cancelled.
            if (FlowKt.collectLatest(playerState, action, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PremiumStateCollector(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PremiumStateCollector).invokeSuspend(Unit)
    }
}
