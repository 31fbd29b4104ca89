/*
 * Invoking it sends the stored InterlocutorId to publicStub.getChatId with new empty metadata and
 * returns the resulting ChatRef.
 */
package app.di

import app.chat.proto.ChatRef
import app.chat.proto.InterlocutorId
import io.grpc.Metadata

class GetSettingsCall(val owner: ChatClient, val request: InterlocutorId) {
    suspend operator fun invoke(): ChatRef {
        return owner.api.publicStub.getChatId(request, Metadata())
    }
}
