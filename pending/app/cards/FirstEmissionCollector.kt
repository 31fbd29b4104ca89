/*
 * Collects only the first value of the taxonomy flow held in the repository's store and hands it
 * to an EmotionTaxonomyAction built with the view model. The collection runs as a suspend lambda
 * that takes a CoroutineScope. invokeSuspend is a resumable state machine: label 0 starts the
 * collection, and label 1 marks a resume after it suspended. create copies the captured repository
 * and view model into a fresh instance, and invoke runs that instance from its start.
 */
package app.cards

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt

class FirstEmissionCollector(
    private val taxonomyRepository: EmotionTaxonomyRepository,
    private val viewModel: TinderFeedViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    @Throws(java.lang.Throwable::class)
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Any label other than 0 or 1 means the lambda was resumed without first being started
        // through invoke.
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // take(1) ends the flow after one emission, so collectLatest returns once that single
            // value is handled.
            val firstEmission = FlowKt.take(taxonomyRepository.store.taxonomy, 1)
            val collector2 = EmotionTaxonomyAction(viewModel, null)
            // Set before collecting so that, if collectLatest suspends, the later resume enters
            // the label 1 branch instead of starting the collection again.
            this.label = 1
            if (FlowKt.collectLatest(
                    firstEmission,
                    collector2,
                    this,
                ) === coroutineSuspended
            ) {
                return coroutineSuspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, p2: Continuation<*>): Continuation<Unit> {
        return FirstEmissionCollector(taxonomyRepository, viewModel, p2 as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FirstEmissionCollector).invokeSuspend(Unit)
    }
}
