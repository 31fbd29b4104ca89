/*
 * Toggles the dislike on a message: a message that is already disliked is cleared to EMPTY, and
 * anything else, a like included, becomes DISLIKE.
 */
package app.chat4

import app.chat5.Reaction
import chat.item.CallSettings
import chat.item.UserInfo

internal class DislikeSyncJob(
    private val message: UserInfo,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        // The message must be a CallSettings, and any other UserInfo makes this cast throw.
        val callSettings = message as CallSettings
        if (callSettings.status == Reaction.DISLIKE) {
            // Local reaction state changes first, and then the interactor sends it with the chat's
            // friend id.
            viewModel.chatReactionsController.setReaction(callSettings.name, Reaction.EMPTY)
            viewModel.setReactionInteractor.setReaction(
                messageId = callSettings.name,
                userId = viewModel.chatScreenParams.friendId,
                reaction = Reaction.EMPTY
            )
        } else {
            viewModel.chatReactionsController.setReaction(callSettings.name, Reaction.DISLIKE)
            viewModel.setReactionInteractor.setReaction(
                messageId = callSettings.name,
                userId = viewModel.chatScreenParams.friendId,
                reaction = Reaction.DISLIKE
            )
        }
    }
}
