package app.chat4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The chat view model's start: loads the chat's info once the chat id is known. */
internal class LoadChatCoroutine(
    private val viewModel: ChatViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadChatInfo()
    }
}
