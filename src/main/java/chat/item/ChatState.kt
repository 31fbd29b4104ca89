package chat.item

/**
 * The chat screen's items with how far the messages have loaded.
 */
data class ChatState(val items: List<UserInfo>, val loadState: LoadState)

/** INIT until the chat's messages are first set, LOADED after. */
enum class LoadState { INIT, LOADED }

/** Two chat states are the same when their items and load state are equal. */
object ChatStateEquivalence : (ChatState, ChatState) -> Boolean {
    override fun invoke(old: ChatState, new: ChatState): Boolean = old == new
}
