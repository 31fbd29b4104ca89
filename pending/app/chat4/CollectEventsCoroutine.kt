package app.chat4

import kotlinx.coroutines.CoroutineScope

internal class CollectEventsCoroutine(
    private val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0: each true from activeFlow collapses the coordinator and stops the recorder.
        viewModel.chatState.activeFlow.collect(ChatEventCollector2(viewModel, 0))
    }
}
