package app.dailyreward

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Coroutine job that wraps the StateCollectorJob collector with CREATED lifecycle state. */
internal class LifecycleStateJob(
    private val fragment: DailyRewardBottomSheet,
) {
    suspend operator fun invoke() {
        // Collection starts when the sheet reaches CREATED and is cancelled below it; this call
        // returns only once DESTROYED.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            StateCollectorJob(fragment)()
        }
    }
}
