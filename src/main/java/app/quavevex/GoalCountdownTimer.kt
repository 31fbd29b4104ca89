/*
 * Emits the time left until the view model's countdown end once per second, as zero-padded hours,
 * minutes and seconds. When the time runs out it sends one signal on the view model's refresh
 * channel and stops.
 */
package app.quavevex

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class GoalCountdownTimer(val viewModel: GoalsDialogViewModel) {
    suspend fun collect(collector: FlowCollector<CountdownValue?>) {
        // An end time of 0 means there is no countdown, so nothing is emitted and no refresh is
        // sent.
        if (viewModel.countdownEndMillis == 0L) return

        // Integer division truncates, so 90,500 ms left gives 90 seconds.
        var remainingSeconds = (viewModel.countdownEndMillis - System.currentTimeMillis()) / 1000
        while (true) {
            if (remainingSeconds < 0) {
                viewModel.refreshChannel.send(Unit)
                return
            }

            // For 3,725 seconds this gives 62 total minutes, so hours 01, minutes 02 and seconds
            // 05.
            val totalMinutes = remainingSeconds / 60
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            val seconds = remainingSeconds % 60

            collector.emit(
                CountdownValue(
                    hours = "%02d".format(hours),
                    minutes = "%02d".format(minutes),
                    seconds = "%02d".format(seconds)
                )
            )

            remainingSeconds--
            delay(1_000)
        }
    }
}
