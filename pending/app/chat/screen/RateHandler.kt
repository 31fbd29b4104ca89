/*
 * Handles a rate choice by replacing any running selection job with a new one and then reporting
 * the rate to onRate. The job is kept in jobState so the next call can cancel it. Variant 0
 * launches RateSuspendLambda and any other value launches IndexRateCoroutine, both with the same
 * use case and index.
 */
package app.chat.screen

import app.billing.Rate
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope
import app.coroutines.Job2
import ui.grid.RateUseCase
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class RateHandler(scope: CoroutineScope, onRate: Function1<Rate, Unit>, jobState: MutableState<Any?>, rateUseCase: RateUseCase, index: Int, variant: Int) : Lambda<Unit>(1), Function1<Rate, Unit> {
    @JvmField val variant: Int = variant
    @JvmField val scope: CoroutineScope = scope
    @JvmField val onRate: Function1<Rate, Unit> = onRate
    @JvmField val jobState: MutableState<Any?> = jobState
    @JvmField val rateUseCase: RateUseCase = rateUseCase
    @JvmField val index: Int = index

    override fun invoke(rate: Rate) {
        when (variant) {
            0 -> {
                // Cancel the previous job before launching a new one
                val job = jobState.value as Job2?
                job?.cancel(null)
                // The new job is stored before onRate runs, and onRate is called at once without
                // waiting for the job. Only index reaches the coroutine, not the chosen rate.
                jobState.value = CoroutineBuilders.launch(scope, null, null, RateSuspendLambda(rateUseCase, index, null), 3)
                onRate(rate)
            }
            else -> {
                val job2 = jobState.value as Job2?
                job2?.cancel(null)
                jobState.value = CoroutineBuilders.launch(scope, null, null, IndexRateCoroutine(rateUseCase, index, null), 3)
                onRate(rate)
            }
        }
    }
}
