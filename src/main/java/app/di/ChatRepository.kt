package app.di

import app.chat.proto.ChatMessage
import app.chat.proto.EditMessage
import app.chat.proto.PublicCoroutineStub
import app.network.ServiceClient

/**
 * The chat hub as its callers name it: the chat service's stub and the calls made straight on it.
 * The rest of the chat calls (sending text, media and gifts, chat info, settings) stand in
 * ChatClient, which waits in pending/ for its own missing pieces.
 */
class ChatRepository(private val api: ServiceClient) {
    val publicStub: PublicCoroutineStub
        get() = api.publicStub

    /** Sends an edit of one of the user's own messages; the server answers with the edited message. */
    suspend fun submit(request: EditMessage): ChatMessage = publicStub.editMessage(request)
}
