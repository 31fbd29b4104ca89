/*
 * Sends the held message metadata bundle through updateMessageMetadata on the public stub with
 * empty gRPC headers.
 */
package app.di

import app.chat.proto.MessageMetadataBundle
import io.grpc.Metadata

class LoadChatLambda(private val loadOwner: ChatRepository, private val metadata: MessageMetadataBundle) : suspend () -> Any? {
	override suspend fun invoke(): Any? =
		loadOwner.api.publicStub.updateMessageMetadata(metadata, Metadata())
}
