package app.textfield

import Se.K_2
import kotlinx.coroutines.channels.SendChannel as s_2
import Ue.t_2
import kotlinx.coroutines.flow.Flow as i_2
import Ve.w_2
import kotlinx.coroutines.flow.internal.NopCollector as y_2
import java.util.concurrent.CancellationException

/**
 * Collects the flow produced by [function] to its end and then closes [channel]. If the work is
 * cancelled, [scope] is cancelled with the same exception.
 */
class ObserveFlowCoroutine(
    val function: () -> i_2,
    val channel: t_2,
    val scope: t_2
) {
    suspend operator fun invoke() {
        try {
            val flow = w_2(function())
            // channel is closed only after collect returns normally. Other exceptions propagate
            // without closing it.
            flow.collect(y_2.a)

            (channel as s_2).q(null)
        } catch (e: CancellationException) {
            // Only cancellation is caught and passed on to scope.
            K_2.h(scope, e)
        }
    }
}
