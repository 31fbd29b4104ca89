package app.di4

import app.di.ChatDataSource

/**
 * Holds a ChatDataSource reference, exposed as a plain JVM field with no getter.
 */
class MoodsRepositoryHolder(
    @JvmField val moodsRepository: ChatDataSource
) {
    /** The chat's mark-viewed interactor (markMessagesViewed): marks one message viewed on the server. */
    suspend fun markMessageViewed(messageId: String) = moodsRepository.markMessageViewed(messageId)
}
