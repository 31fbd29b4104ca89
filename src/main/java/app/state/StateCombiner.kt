package app.state

import chat.item.ChatState
import chat.item.LoadState
import chat.item.UserInfo
import kotlin.coroutines.Continuation

/**
 * Merged combine lambda of [arity] arguments; [kind] picks the body. Kind 7 joins the chat's items
 * and its load state into a ChatState.
 */
class StateCombiner(
    val arity: Int,
    val kind: Int,
    val completion: Continuation<*>?,
) : suspend (Any?, LoadState) -> ChatState {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(items: Any?, loadState: LoadState): ChatState = when (kind) {
        7 -> ChatState(items as List<UserInfo>, loadState)
        else -> throw UnsupportedOperationException("StateCombiner kind $kind")
    }
}
