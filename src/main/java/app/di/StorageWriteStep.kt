/*
 * Sends a greeting message for the given user info through the chat public stub and returns the
 * reply.
 */
package app.di

import app.chat.proto.UserInfo
import io.grpc.Metadata

class StorageWriteStep(private val owner: ChatRepository, private val request: UserInfo) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.publicStub
        return stub.sendGreetingMessage(request, Metadata())
    }
}
