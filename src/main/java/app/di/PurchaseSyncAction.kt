/*
 * Sends the captured MessageRequest through the public stub's sendMessage; ProtoFileWriter uses
 * this action to deliver audio messages.
 */
package app.di

import app.chat.proto.MessageRequest
import app.di.ChatClient as ChatRepository

class PurchaseSyncAction(
    private val localStore: ChatRepository,
    private val entry: MessageRequest,
) {
    suspend operator fun invoke() =
        localStore.api.publicStub.sendMessage(entry)
}
