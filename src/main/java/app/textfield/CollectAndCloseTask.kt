/*
 * Pipes a flow into a producer channel, closing the channel once the flow completes.
 */
package app.textfield

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

internal class CollectAndCloseTask(
    private val flow: Flow<CharSequence>,
    private val target: ProducerScope<CharSequence>,
    private val errorHandler: ProducerScope<*>
) {
    suspend fun run() {
        try {
            flow.collect { target.send(it) }
            target.close()
        } catch (e: CancellationException) {
            errorHandler.cancel(e)
        }
    }
}
