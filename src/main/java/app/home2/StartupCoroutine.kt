/*
 * Queues a deferred paywall launch when one is needed, collects the daily reward, then marks
 * startup as finished.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.billing.model2.PlanFilter
import kotlinx.coroutines.launch

fun HomeViewModel.startupCoroutine() {
    e().launch {
        if (needToShowSplashPaywall.shouldShowPaywall()) {
            if (isFirstLaunch) {
                pendingEffects.add(DeferredAction(this@startupCoroutine, 0))
            } else {
                val planFilter = PlanFilter.Default
                if (paywallAvailable.hasMorePlacementsThanBefore()) {
                    // Kind 1 is queued only when the launch is not the first one and there are
                    // more placements than before.
                    pendingEffects.add(DeferredAction(this@startupCoroutine, 1))
                }
            }
        }

        collectDailyReward()

        // Because started is set last, periodicCheckCoroutine collects the reward only after this
        // run has finished.
        started.set(true)
    }
}
