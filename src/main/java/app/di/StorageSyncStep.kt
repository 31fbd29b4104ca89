/*
 * Has the same body as StorageReadStep: it forwards the message request to the public stub's
 * sendMessage.
 */
package app.di

import app.chat.proto.MessageRequest
import app.chat.proto.PublicCoroutineStub

class StorageSyncStep(private val owner: ChatRepository, private val request: MessageRequest) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.publicStub
        return stub.sendMessage(request)
    }
}
