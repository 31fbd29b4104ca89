package app.di4

import app.chat.proto.MessageId
import app.di.ChatDataSource
import app.di.ChatRepository
import app.di.refreshSession
import app.ui.shared.callApi

/**
 * Holds a ChatDataSource reference, exposed as a plain JVM field with no getter.
 */
class MoodsRepositoryHolder(
    @JvmField val moodsRepository: ChatDataSource,
    private val chatRepository: ChatRepository
) {
    /** The chat's mark-viewed interactor (markMessagesViewed): marks one message viewed on the server (the repository's markMessagesAsViewed block). */
    suspend fun markMessageViewed(messageId: String) {
        val request = MessageId.newBuilder().apply { setMessageID(messageId) }.build() as MessageId
        callApi("api.publicStub.markMessagesAsViewed") { chatRepository.refreshSession(request) }
    }
}
