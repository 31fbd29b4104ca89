/*
 * Sends the chat message request through the public stub's sendMessage, with no Metadata argument,
 * and returns the result.
 */
package app.di

import app.chat.proto.MessageRequest
import app.chat.proto.PublicCoroutineStub

class StorageReadStep(private val owner: ChatRepository, private val request: MessageRequest) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.publicStub
        return stub.sendMessage(request)
    }
}
