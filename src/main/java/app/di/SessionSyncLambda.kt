package app.di

import app.chat.proto.MessageRequest

/**
 * Sends [request] through the chat stub with its default headers.
 */
class SessionSyncLambda(val channel: ChatRepository, val request: MessageRequest) {
    /**
     * The defaults overload is used, so no Metadata is built here.
     */
    suspend operator fun invoke() = channel.api.publicStub.sendMessage(request)
}
