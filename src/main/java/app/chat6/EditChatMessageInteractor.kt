/*
 * Saves an edit to a sent message in three steps within one suspend call. It submits an
 * EditMessage to the chat repository, records the new text in the local list of edited messages,
 * then logs an analytics event with the old and new text.
 */
package app.chat6

import app.analytics.AnalyticsEvent
import app.analytics2.GroupStats
import app.chat.proto.EditMessage
import app.chat7.EditedMessagesRepository
import app.chat7.TextMessage
import app.di.ChatRepository
import app.ui.shared.callApi
import javax.inject.Inject

class EditChatMessageInteractor @Inject constructor(
    private val chatsRepository: ChatRepository,
    private val editedMessagesRepository: EditedMessagesRepository,
    private val sendChatMessageEditSavedStatsInteractor: GroupStats,
) {
    suspend fun editMessage(
        messageId: String,
        originalMessage: String,
        newMessage: String,
    ) {
        // Identical text ends the call before any request, local change or event.
        if (originalMessage == newMessage) {
            return
        }

        callApi("api.publicStub.editMessage") {
            chatsRepository.submit(
                EditMessage.newBuilder()
                    .apply {
                        this.messageID = messageId
                        this.newText = newMessage
                    }
                    .build()
            )
        }
        with(this.editedMessagesRepository) {
            val textMessage = TextMessage(
                messageId = messageId,
                newText = newMessage,
            )
            // An existing entry for this id is replaced where it stands, keeping list order.
            // Otherwise the edit is appended, so editing a message twice leaves one entry holding
            // the latest text.
            if (this.value.any { it.messageId == messageId }) {
                this.value = this.value.map {
                    if (it.messageId == messageId) {
                        TextMessage(it.messageId, textMessage.newText)
                    } else {
                        it
                    }
                }
            } else {
                this.value = this.value + textMessage
            }
        }
        this.sendChatMessageEditSavedStatsInteractor.statsRepository.trackEvent(
            AnalyticsEvent(
                name = "edited_message_saved",
                params = mapOf(
                    "message_id" to messageId,
                    "old_text" to originalMessage,
                    "new_text" to newMessage,
                ),
            )
        )
    }
}
