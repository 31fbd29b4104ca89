/*
 * Sends a like or dislike reaction for a message to the server, then logs a reaction_set analytics
 * event.
 */
package app.chat6

import app.analytics.AnalyticsEvent
import app.analytics2.NotificationStats
import app.chat.proto.ReactionRequest
import app.chat.proto.ReactionType
import app.chat5.Reaction
import app.di.ChatRepository
import app.ui.shared.callApi

class SetReactionUseCase(
    private val chatsRepository: ChatRepository,
    private val sendReactionSetStatsInteractor: NotificationStats
) {
    suspend fun setReaction(messageId: String, userId: Long?, reaction: Reaction) {
        val request = ReactionRequest.newBuilder()
            .apply {
                this.messageID = messageId
                // Reaction.NOTHING matches neither branch, so the request goes out with no
                // reaction field set.
                if(reaction == Reaction.LIKE) {
                    this.reaction = ReactionType.LIKE
                } else if(reaction == Reaction.DISLIKE) {
                    this.reaction = ReactionType.DISLIKE
                }
            }
            .build()
        // The event below is only sent after this call returns.
        callApi("api.publicStub.setReaction") { chatsRepository.publicStub.setReaction(request) }
        // A null user id is logged as an empty friend_id.
        val uid = userId?.toString() ?: ""
        // The when covers all three reactions, so adding a Reaction value fails to compile until
        // it gets a label here.
        val type = when (reaction) {
            Reaction.NOTHING -> "nothing"
            Reaction.LIKE -> "like"
            Reaction.DISLIKE -> "dislike"
        }
        sendReactionSetStatsInteractor.statsRepository.sendEvent(
            AnalyticsEvent(
                "reaction_set",
                mapOf(
                    "message_id" to messageId,
                    "reaction" to type,
                    "friend_id" to uid
                )
            )
        )
    }
}
