package app.chat4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks the server to have the group chat's bot [botId] write in chat [chatId]. */
internal class MakeBotWriteCoroutine(
    private val viewModel: ChatViewModel,
    private val chatId: String,
    private val botId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.makeBotWriteGroupInteractorValue.writeBotGroup(chatId, botId)
    }
}
