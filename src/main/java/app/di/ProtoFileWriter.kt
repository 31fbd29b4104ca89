/*
 * Uploads an audio file as an AAC chat message. It builds a MessageRequest from the file bytes,
 * the chat ID and optional metadata, sends it through PurchaseSyncAction inside callApi, and
 * converts the reply to a chat message.
 */
package app.di

import app.chat.proto.AudioFormat
import app.di.ChatClient as ChatRepository
import app.chat.proto.audioFile
import app.chat.proto.messageRequest
import app.ui.shared.callApi
import com.google.protobuf.kotlin.toByteString
import java.io.File

class ProtoFileWriter(
    private val name: String,
    private val localStore: ChatRepository,
    private val file: File,
) {
    suspend operator fun invoke() =
        messageRequest {
            action = audioFile {
                payload = file.readBytes().toByteString()
                format = AudioFormat.AAC
            }
            setChatID(name)
            // Metadata is added only when buildCopilotMetadata returns non-null.
            localStore.buildCopilotMetadata()?.let { addMetadata(it) }
        }.let { entry ->
            callApi("api.publicStub.sendMessage") {
                PurchaseSyncAction(
                    localStore,
                    entry,
                )()
            }
        }.toChatMessage()
}
