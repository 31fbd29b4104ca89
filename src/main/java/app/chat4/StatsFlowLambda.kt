/*
 * For friend chats only, passes the friend's id to the cache interactor to collect that chat's
 * messages, and any other screen params do nothing.
 */
package app.chat4

import kotlinx.coroutines.CoroutineScope

internal class StatsFlowLambda(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val params = viewModel.chatScreenParams
        if (params is FriendChat) {
            viewModel.cacheChatMessagesFromStreamInteractor.collectMessages(params.friendId)
        }
    }
}
