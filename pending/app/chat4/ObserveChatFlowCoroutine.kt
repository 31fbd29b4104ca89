/*
 * Collects the disconnects repository's event stream, wrapped twice in MappedFlow, into a
 * ChatClient built on the view model, suspending while collection runs.
 */
package app.chat4

import app.coroutines.FlowBuilders
import app.coroutines.MappedFlow
import kotlinx.coroutines.CoroutineScope

internal class ObserveChatFlowCoroutine(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowBuilders.collect(MappedFlow(MappedFlow(viewModel.getChatStreamDisconnectsInteractor.repository.events, 27), 28), ChatClient(viewModel))
    }
}
