/*
 * Hands analytics events to background coroutines. It keeps a request executor, a request factory
 * and a work context. logEvent launches a coroutine on that context, and the coroutine runs
 * SyncActionContinuation with this dispatcher and the event.
 */
package app.payments

import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.AnalyticsRequestFactory
import core.ComposeUiHelpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsEventDispatcher(analyticsRequestExecutor: AnalyticsRequestExecutor, analyticsRequestFactory: AnalyticsRequestFactory, workContext: CoroutineContext) {

    val analyticsRequestFactory: AnalyticsRequestFactory

    val analyticsRequestExecutor: AnalyticsRequestExecutor

    val workContext: CoroutineContext

    init {
        this.analyticsRequestExecutor = analyticsRequestExecutor
        this.analyticsRequestFactory = analyticsRequestFactory
        this.workContext = workContext
    }

    fun logEvent(composeUiHelpers: ComposeUiHelpers) {
        // A new scope is built on each call and not kept. logEvent returns as soon as the
        // coroutine is launched, without waiting for it to finish.
        val scope = CoroutineScope(workContext)
        scope.launch(block = SyncActionContinuation(this, composeUiHelpers))
    }
}
