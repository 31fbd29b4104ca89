package app.reactions

import app.chat5.Reaction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The reactions the user set in this chat, by message id. The like/dislike jobs set one here
 * before the server call, so the chat items show it at once.
 */
class ChatReactionsController {
    private val reactions = MutableStateFlow<Map<String, Reaction>>(emptyMap())
    val selectedMessage: StateFlow<Map<String, Reaction>> = reactions.asStateFlow()

    fun setReaction(messageId: String, reaction: Reaction) {
        reactions.update { it + (messageId to reaction) }
    }
}
