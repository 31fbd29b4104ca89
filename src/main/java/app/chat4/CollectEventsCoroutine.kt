package app.chat4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CollectEventsCoroutine(
    private val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0: each true from the chat's blockedState (blocked either way) collapses the coordinator and stops the recorder.
        @Suppress("UNCHECKED_CAST")
        (viewModel.chatProfileHolder.blockedState as Flow<Boolean>).collect(ChatEventCollector2(viewModel, 0))
    }
}
