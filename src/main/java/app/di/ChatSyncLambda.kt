/*
 * Sends the held chat metadata through the public stub's updateChatMetadata with empty gRPC
 * headers and returns its reply.
 */
package app.di

import app.chat.proto.ChatMetadata
import io.grpc.Metadata

class ChatSyncLambda(private val syncOwner: ChatRepository, private val metadata: ChatMetadata) : suspend () -> Any? {
	override suspend fun invoke(): Any? =
		syncOwner.api.publicStub.updateChatMetadata(metadata, Metadata())
}
