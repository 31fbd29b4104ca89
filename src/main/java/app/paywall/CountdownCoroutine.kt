/*
 * Supplies TimeLeft values to PaywallViewModel.uiState, which runs this inside a flow builder. The
 * loop has no exit of its own and stops only when the collecting coroutine is cancelled.
 */
package app.paywall

import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the time left until the next local midnight once a second
internal suspend fun FlowCollector<TimeLeft?>.countdown() {
    while (true) {
        // Midnight is recomputed on every pass from the current date, so the target moves forward
        // once the day rolls over.
        val midnight = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val diff = midnight.timeInMillis - System.currentTimeMillis()

        // Integer division drops partial seconds: a diff of 3,725,900 ms gives 3725 s, which shows
        // as 01, 02, 05.
        val totalSeconds = diff / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        emit(
            TimeLeft(
                hours = "%02d".format(hours),
                minutes = "%02d".format(minutes),
                seconds = "%02d".format(seconds)
            )
        )

        // The delay comes after the computation and the emit, so each cycle takes slightly more
        // than one second.
        delay(1000L)
    }
}
