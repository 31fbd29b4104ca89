/*
 * Invoking it sends the stored EditMessage to editMessage on ChatRepository's public stub with
 * empty Metadata.
 */
package app.di

import app.chat.proto.EditMessage
import io.grpc.Metadata

class SubmitCall(
    private val requestCall: ChatRepository,
    private val editMessage: EditMessage
) {
    suspend operator fun invoke() = with(requestCall) {
        api.publicStub.editMessage(editMessage, Metadata())
    }

}
