/*
 * Holds the client-side descriptors for the overdub.chats.v1.Public service, plus two window-inset
 * helpers. Each descriptor is built once, when the object is initialized, from the service name, a
 * method name and the default request and response instances, which give the marshallers their
 * message types. The fields are mutable static fields for Java callers, so assigning one replaces
 * the descriptor for every later read. The inset helpers copy a WindowInsetsCompat side set into a
 * new Rect.
 */
package app.chat.proto

import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat
import app.grpc.GrpcMethods
import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * Method descriptors of overdub.chats.v1.Public, one field per PublicCoroutineStub method plus the StartMessageStream server stream.
 * Each field starts out built, so a server can serve the same names and marshallers; the stubs
 * still build and store one themselves if a field is null.
 */
object AppUtils {
    /**
     * Replies parse as protobuf's own Empty, as they do for ClearChat, MarkMessagesAsViewed and
     * SetChatInput. UnblurImage, UpdateChatMetadata and UpdateMessageMetadata reply with this
     * package's own types instead.
     */
    @JvmField
    var tertiary: MethodDescriptor<ReactionRequest, Empty> =
        GrpcMethods.unary("overdub.chats.v1.Public", "SetReaction", ReactionRequest.emptyReactionRequest(), Empty.getDefaultInstance())

    /**
     * UnblurImage names its image through a ChatUrl request.
     */
    @JvmField
    var seventh: MethodDescriptor<ChatUrl, EmptyRequest> =
        GrpcMethods.unary("overdub.chats.v1.Public", "UnblurImage", ChatUrl.defaultInstance(), EmptyRequest.getDefaultInstanceCopy())

    @JvmField
    var eighth: MethodDescriptor<ChatMetadata, EmptyResponse> =
        GrpcMethods.unary("overdub.chats.v1.Public", "UpdateChatMetadata", ChatMetadata.getDefaultInstanceCopy(), EmptyResponse.getDefaultInstanceCopy())

    @JvmField
    var quaternary: MethodDescriptor<MessageMetadataBundle, EmptyRequest2> =
        GrpcMethods.unary("overdub.chats.v1.Public", "UpdateMessageMetadata", MessageMetadataBundle.getDefaultInstance(), EmptyRequest2.getDefault())

    @JvmField
    var seventeenth: MethodDescriptor<ChatRemoveRequest, Empty> =
        GrpcMethods.unary("overdub.chats.v1.Public", "ClearChat", ChatRemoveRequest.emptyInstance(), Empty.getDefaultInstance())

    /**
     * CreateGroupChat sends BotUserIds and gets a ChatWrapper back.
     */
    @JvmField
    var ninth: MethodDescriptor<BotUserIds, ChatWrapper> =
        GrpcMethods.unary("overdub.chats.v1.Public", "CreateGroupChat", BotUserIds.defaultBotUserIds(), ChatWrapper.defaultChatMessage())

    /**
     * EditMessage, SendGreetingMessage and SendMessage all answer with a ChatMessage, so the three
     * share one response type.
     */
    @JvmField
    var fifteenth: MethodDescriptor<EditMessage, ChatMessage> =
        GrpcMethods.unary("overdub.chats.v1.Public", "EditMessage", EditMessage.defaultEditMessage(), ChatMessage.getDefaultInstance())

    @JvmField
    var tenth: MethodDescriptor<InterlocutorId, ChatRef> =
        GrpcMethods.unary("overdub.chats.v1.Public", "GetChatID", InterlocutorId.getSharedDefaultInstance(), ChatRef.emptyChatRef())

    /**
     * GetChatInfo answers with ChatSummary2, not the ChatSummary that StartMessageStream emits.
     */
    @JvmField
    var sixth: MethodDescriptor<AudioCallRequest, ChatSummary2> =
        GrpcMethods.unary("overdub.chats.v1.Public", "GetChatInfo", AudioCallRequest.emptyAudioCallRequest(), ChatSummary2.defaultInstance())

    /**
     * GetChatInput reads an InputMessage for a ChatId, while SetChatInput, in eighteenth, writes
     * one through an InputRequest.
     */
    @JvmField
    var primary: MethodDescriptor<ChatId, InputMessage> =
        GrpcMethods.unary("overdub.chats.v1.Public", "GetChatInput", ChatId.defaultInstance(), InputMessage.defaultInstance())

    @JvmField
    var twelfth: MethodDescriptor<ChatHistoryRequest, ChatPage> =
        GrpcMethods.unary("overdub.chats.v1.Public", "GetChatMessages", ChatHistoryRequest.getDefaultInstanceCopy(), ChatPage.getDefaultInstanceCopy())

    @JvmField
    var eleventh: MethodDescriptor<ChatListRequest, UnreadChatsSummary> =
        GrpcMethods.unary("overdub.chats.v1.Public", "GetChats", ChatListRequest.getDefaultInstance(), UnreadChatsSummary.getDefaultInstance())

    @JvmField
    var thirteenth: MethodDescriptor<MessageId, Empty> =
        GrpcMethods.unary("overdub.chats.v1.Public", "MarkMessagesAsViewed", MessageId.getDefault(), Empty.getDefaultInstance())

    @JvmField
    var sixteenth: MethodDescriptor<UserInfo, ChatMessage> =
        GrpcMethods.unary("overdub.chats.v1.Public", "SendGreetingMessage", UserInfo.defaultInstance(), ChatMessage.getDefaultInstance())

    @JvmField
    var fourteenth: MethodDescriptor<MessageRequest, ChatMessage> =
        GrpcMethods.unary("overdub.chats.v1.Public", "SendMessage", MessageRequest.emptyRequest(), ChatMessage.getDefaultInstance())

    @JvmField
    var eighteenth: MethodDescriptor<InputRequest, Empty> =
        GrpcMethods.unary("overdub.chats.v1.Public", "SetChatInput", InputRequest.emptyInputRequest(), Empty.getDefaultInstance())

    /**
     * This is the only streaming descriptor: one ClientId request opens a server stream of
     * ChatSummary messages.
     */
    @JvmField
    var secondary: MethodDescriptor<ClientId, ChatSummary> =
        GrpcMethods.serverStreaming("overdub.chats.v1.Public", "StartMessageStream", ClientId.getDefaultInstance(), ChatSummary.getDefaultInstance())

    /** The insets of [type] (a [WindowInsetsCompat.Type] mask) as a rect. */
    @JvmStatic
    fun getInsetsRect(insets: WindowInsetsCompat, type: Int): Rect =
        insets.getInsets(type).let { Rect(it.left, it.top, it.right, it.bottom) }

    /** The system-bar insets as a rect. */
    @JvmStatic
    fun getSystemBarsRect(insets: WindowInsetsCompat): Rect =
        getInsetsRect(insets, WindowInsetsCompat.Type.systemBars())
}
