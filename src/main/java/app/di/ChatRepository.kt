package app.di

import app.chat.proto.ChatMessage
import app.chat.proto.ChatRemoveRequest
import app.chat.proto.ClientId
import app.chat.proto.EditMessage
import app.chat.proto.InputRequest
import app.chat.proto.MessageRequest
import app.chat.proto.MetadataEntry
import app.chat.proto.PublicCoroutineStub
import app.chat.proto.TextContent
import app.chat.proto.UserInfo
import app.chat5.ChatScreenItem
import app.chat5.InputType
import app.chat5.Message
import app.network.ServiceClient
import app.ui.shared.callApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import app.chat5.ChatMessage as ChatMessageItem
import app.chat.proto.InputType as ProtoInputType

/**
 * The chat hub as its callers name it: the chat service's stub and the calls made straight on it.
 * The rest of the chat calls (media and gifts, chat info, settings) stand in ChatClient, which
 * waits in pending/ for the chat-settings database it reads.
 */
class ChatRepository(val api: ServiceClient) {
    val publicStub: PublicCoroutineStub
        get() = api.publicStub

    /** The ids of the chats whose reply suggestions the user turned off. */
    val chatIdsWithDisabledSuggestions = kotlinx.coroutines.flow.MutableStateFlow<Set<String>>(emptySet())

    /** Sends an edit of one of the user's own messages; the server answers with the edited message. */
    suspend fun submit(request: EditMessage): ChatMessage = publicStub.editMessage(request)

    /** Clears the user's chat with the request's interlocutor on the server. */
    suspend fun clearChat(request: ChatRemoveRequest) {
        publicStub.clearChat(request)
    }

    /** Tells the chat what the user is doing in its input (typing, recording, nothing), as ChatClient does. */
    suspend fun sendChatInput(chatInput: InputType, chatId: String) {
        val inputType = when (chatInput) {
            InputType.None -> ProtoInputType.NONE
            InputType.Text -> ProtoInputType.TEXT
            InputType.Voice -> ProtoInputType.VOICE
            InputType.Video -> ProtoInputType.VIDEO
            InputType.Photo -> ProtoInputType.PHOTO
        }
        val request = InputRequest.newBuilder().apply {
            setInput(inputType)
            setChatID(chatId)
        }.build() as InputRequest
        callApi("api.publicStub.setChatInput") { publicStub.setChatInput(request) }
    }

    /**
     * Sends [text] to the chat with one metadata entry per map entry, as ChatClient does, and gives
     * the server's copy of the message (null for a kind the app doesn't show).
     */
    suspend fun sendMessageWithMetadata(chatId: String, text: String, metadata: Map<String, String>?): Message? {
        val entries = metadata.orEmpty().map { (key, value) ->
            MetadataEntry.newBuilder().apply {
                setKey(key)
                setValue(value)
            }.build() as MetadataEntry
        }
        val request = MessageRequest.newBuilder().apply {
            setSticker(TextContent.newBuilder().apply { setText(text) }.build() as TextContent)
            setText(chatId)
            if (entries.isNotEmpty()) addAllMetadata(entries)
        }.build() as MessageRequest
        return callApi("api.publicStub.sendMessage") { publicStub.sendMessage(request) }.toChatMessage()
    }

    /**
     * The server's stream of new messages for the signed-in user, opened under [streamId]. Each
     * message comes as the chat item of its chat; kinds the app doesn't show are skipped.
     */
    fun openMessageStream(streamId: String): Flow<ChatScreenItem> {
        val request = ClientId.newBuilder().setClientId(streamId).build() as ClientId
        return publicStub.startMessageStream(request).mapNotNull { summary ->
            summary.message.toChatMessage()?.let { ChatMessageItem(summary.chatID, it) }
        }
    }

    /**
     * Asks the chat service for the character [receiverId]'s greeting in the user's chat with it.
     * The request carries the character's user id only; the onboarding flag has no field in it.
     */
    suspend fun sendGreetingMessage(receiverId: Long, isOnboarding: Boolean) {
        val request = UserInfo.newBuilder().apply { setUserId(receiverId) }.build() as UserInfo
        callApi("api.publicStub.sendGreetingMessage") { publicStub.sendGreetingMessage(request) }
    }
}
