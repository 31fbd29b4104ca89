/*
 * Client-side gRPC calls to the overdub.chats.v1.Public service, exposed as suspending functions
 * plus one server-streaming Flow. Every unary method follows the same path: read its
 * MethodDescriptor from its own AppUtils field, build and store it under a lock on the AppUtils
 * class if it is still null, then pass the request, the stub's channel and call options, and
 * per-call headers to ClientCalls.unaryRpc. The stub holds no mutable state of its own. Cached
 * descriptors live in AppUtils fields, each read by just one method in this class, so stub copies
 * made through build reuse them instead of rebuilding.
 */
package app.chat.proto

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine client stub for the chat service. Each call lazily builds its method
 * descriptor on first use and caches it in [AppUtils].
 */
class PublicCoroutineStub(channel: Channel, callOptions: CallOptions) :
    AbstractCoroutineStub<PublicCoroutineStub>(channel, callOptions) {

    /**
     * The inherited with... methods, such as withDeadlineAfter or withCallCredentials, call this
     * to make a copy with changed CallOptions. Returning the concrete type keeps those copies
     * usable as PublicCoroutineStub. Nothing descriptor-related is copied, because descriptors sit
     * in AppUtils rather than in the stub.
     */
    override fun build(channel: Channel, callOptions: CallOptions): PublicCoroutineStub =
        PublicCoroutineStub(channel, callOptions)

    /**
     * Sends one ReactionRequest and suspends until the single reply arrives. The default argument
     * creates a fresh Metadata on each call, so headers added for one call never carry into
     * another. A non-OK status is thrown out of unaryRpc as an exception, and cancelling the
     * calling coroutine cancels the RPC.
     */
    suspend fun setReaction(reactionRequest: ReactionRequest, metadata: Metadata = Metadata()): Empty {
        // Fast path: once the descriptor is cached, no lock is taken. Copying the field into a
        // local var gives the null checks and the final call one value to work with, even if the
        // field is written again meanwhile.
        var method = AppUtils.tertiary
        if (method == null) {
            synchronized(AppUtils::class.java) {
                // Read again under the lock because another thread may have built and stored the
                // descriptor while this one waited. Reusing it avoids a second build.
                method = AppUtils.tertiary
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<ReactionRequest, Empty>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    // generateFullMethodName joins the service and method names with a slash,
                    // giving "overdub.chats.v1.Public/SetReaction". The server routes on this
                    // exact string, so any change in spelling or case breaks the call.
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "SetReaction"))
                    // Marks calls to this method for sampling by gRPC's local tracing.
                    newBuilder.setSampledToLocalTracing(true)
                    // The default instance serves only as a prototype: the marshaller uses its
                    // parser to turn incoming bytes into that message type. It has to be the same
                    // type as the descriptor's generic parameter, or bytes would be parsed as the
                    // wrong message.
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(ReactionRequest.emptyReactionRequest()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    method = newBuilder.build()
                    // The field is written only after build returns. If building throws, the field
                    // stays null and the next call tries again.
                    AppUtils.tertiary = method
                }
            }
        }
        // method is non-null at this point: either the fast path found it, or the locked block
        // assigned it.
        return ClientCalls.unaryRpc(channel, method, reactionRequest, callOptions, metadata)
    }

    /**
     * Sends a ChatUrl and returns the EmptyRequest reply. It uses the same lazy-descriptor steps
     * as setReaction, with AppUtils.seventh as its cache slot.
     */
    suspend fun unblurImage(chatUrl: ChatUrl, metadata: Metadata = Metadata()): EmptyRequest {
        var method = AppUtils.seventh
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.seventh
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<ChatUrl, EmptyRequest>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "UnblurImage"))
                    newBuilder.setSampledToLocalTracing(true)
                    // Request and response marshallers follow the builder's type parameters:
                    // ChatUrl goes out and EmptyRequest comes back.
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(ChatUrl.defaultInstance()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstanceCopy()))
                    method = newBuilder.build()
                    AppUtils.seventh = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, chatUrl, callOptions, metadata)
    }

    /**
     * Sends a ChatMetadata and returns the EmptyResponse reply. The descriptor is cached in
     * AppUtils.eighth, and errors and cancellation behave as in setReaction.
     */
    suspend fun updateChatMetadata(chatMetadata: ChatMetadata, metadata: Metadata = Metadata()): EmptyResponse {
        var method = AppUtils.eighth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.eighth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<ChatMetadata, EmptyResponse>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    // Full name "overdub.chats.v1.Public/UpdateChatMetadata". Every method in this
                    // class shares the service part, so only the method name separates the routes.
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "UpdateChatMetadata"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(ChatMetadata.getDefaultInstanceCopy()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyResponse.getDefaultInstanceCopy()))
                    method = newBuilder.build()
                    AppUtils.eighth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, chatMetadata, callOptions, metadata)
    }

    /**
     * Sends a MessageMetadataBundle and returns the EmptyRequest2 reply, with the descriptor
     * cached in AppUtils.quaternary.
     */
    suspend fun updateMessageMetadata(messageMetadataBundle: MessageMetadataBundle, metadata: Metadata = Metadata()): EmptyRequest2 {
        var method = AppUtils.quaternary
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.quaternary
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<MessageMetadataBundle, EmptyRequest2>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "UpdateMessageMetadata"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(MessageMetadataBundle.getDefaultInstance()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyRequest2.getDefault()))
                    method = newBuilder.build()
                    // Every method writes only its own AppUtils field. Two methods sharing a field
                    // would hand one method a descriptor built with the other's name and
                    // marshallers.
                    AppUtils.quaternary = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, messageMetadataBundle, callOptions, metadata)
    }

    /**
     * Sends a ChatRemoveRequest and returns protobuf's Empty. The descriptor is cached in
     * AppUtils.seventeenth.
     */
    suspend fun clearChat(chatRemoveRequest: ChatRemoveRequest, metadata: Metadata = Metadata()): Empty {
        var method = AppUtils.seventeenth
        if (method == null) {
            // Every method locks the same AppUtils class object. The first-time builds of
            // different methods therefore run one at a time, but later calls take the fast path
            // and never block.
            synchronized(AppUtils::class.java) {
                method = AppUtils.seventeenth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<ChatRemoveRequest, Empty>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "ClearChat"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(ChatRemoveRequest.emptyInstance()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    method = newBuilder.build()
                    AppUtils.seventeenth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, chatRemoveRequest, callOptions, metadata)
    }

    /**
     * Sends a BotUserIds and returns a ChatWrapper, with the descriptor cached in AppUtils.ninth.
     */
    suspend fun createGroupChat(botUserIds: BotUserIds, metadata: Metadata = Metadata()): ChatWrapper {
        var method = AppUtils.ninth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.ninth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<BotUserIds, ChatWrapper>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "CreateGroupChat"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(BotUserIds.defaultBotUserIds()))
                    // The response marshaller's prototype is a ChatWrapper default instance,
                    // matching the builder's second type parameter, so replies parse as
                    // ChatWrapper.
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(ChatWrapper.defaultChatMessage()))
                    method = newBuilder.build()
                    AppUtils.ninth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, botUserIds, callOptions, metadata)
    }

    /**
     * Sends an EditMessage and returns the resulting ChatMessage, with the descriptor cached in
     * AppUtils.fifteenth.
     */
    suspend fun editMessage(editMessage: EditMessage, metadata: Metadata = Metadata()): ChatMessage {
        var method = AppUtils.fifteenth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.fifteenth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<EditMessage, ChatMessage>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "EditMessage"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(EditMessage.defaultEditMessage()))
                    // ChatMessage is also the response type of sendGreetingMessage and
                    // sendMessage. Each method still builds and caches its own marshaller and
                    // descriptor.
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(ChatMessage.getDefaultInstance()))
                    method = newBuilder.build()
                    AppUtils.fifteenth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, editMessage, callOptions, metadata)
    }

    /**
     * Sends an InterlocutorId and returns a ChatRef, with the descriptor cached in AppUtils.tenth.
     */
    suspend fun getChatId(interlocutorId: InterlocutorId, metadata: Metadata = Metadata()): ChatRef {
        var method = AppUtils.tenth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.tenth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<InterlocutorId, ChatRef>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    // The method name on the wire is "GetChatID" with a capital D, so the full
                    // name is "overdub.chats.v1.Public/GetChatID". It must match the server
                    // exactly, even though the Kotlin function is spelled getChatId.
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "GetChatID"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(InterlocutorId.getSharedDefaultInstance()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(ChatRef.emptyChatRef()))
                    method = newBuilder.build()
                    AppUtils.tenth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, interlocutorId, callOptions, metadata)
    }

    /**
     * Sends an AudioCallRequest and returns a ChatSummary2, with the descriptor cached in
     * AppUtils.sixth.
     */
    suspend fun getChatInfo(audioCallRequest: AudioCallRequest, metadata: Metadata = Metadata()): ChatSummary2 {
        var method = AppUtils.sixth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.sixth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<AudioCallRequest, ChatSummary2>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "GetChatInfo"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(AudioCallRequest.emptyAudioCallRequest()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(ChatSummary2.defaultInstance()))
                    method = newBuilder.build()
                    AppUtils.sixth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, audioCallRequest, callOptions, metadata)
    }

    /**
     * Sends a ChatId and returns an InputMessage, with the descriptor cached in AppUtils.primary.
     */
    suspend fun getChatInput(chatId: ChatId, metadata: Metadata = Metadata()): InputMessage {
        var method = AppUtils.primary
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.primary
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<ChatId, InputMessage>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "GetChatInput"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(ChatId.defaultInstance()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(InputMessage.defaultInstance()))
                    method = newBuilder.build()
                    AppUtils.primary = method
                }
            }
        }
        // The caller's Metadata travels as request headers. callOptions carries settings such as a
        // deadline set through build, and a deadline that expires ends the suspended call with an
        // exception.
        return ClientCalls.unaryRpc(channel, method, chatId, callOptions, metadata)
    }

    /**
     * Sends a ChatHistoryRequest and returns one ChatPage. The request's contents decide which
     * page the server returns; this method passes them through unchanged.
     */
    suspend fun getChatMessages(chatHistoryRequest: ChatHistoryRequest, metadata: Metadata = Metadata()): ChatPage {
        var method = AppUtils.twelfth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.twelfth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<ChatHistoryRequest, ChatPage>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "GetChatMessages"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(ChatHistoryRequest.getDefaultInstanceCopy()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(ChatPage.getDefaultInstanceCopy()))
                    method = newBuilder.build()
                    // Cached in AppUtils.twelfth. Once it is set, every later getChatMessages call
                    // on any stub instance skips the builder.
                    AppUtils.twelfth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, chatHistoryRequest, callOptions, metadata)
    }

    /**
     * Sends a ChatListRequest and returns an UnreadChatsSummary, with the descriptor cached in
     * AppUtils.eleventh.
     */
    suspend fun getChats(chatListRequest: ChatListRequest, metadata: Metadata = Metadata()): UnreadChatsSummary {
        var method = AppUtils.eleventh
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.eleventh
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<ChatListRequest, UnreadChatsSummary>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "GetChats"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(ChatListRequest.getDefaultInstance()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(UnreadChatsSummary.getDefaultInstance()))
                    method = newBuilder.build()
                    AppUtils.eleventh = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, chatListRequest, callOptions, metadata)
    }

    /**
     * Sends a MessageId and returns protobuf's Empty, with the descriptor cached in
     * AppUtils.thirteenth.
     */
    suspend fun markMessagesAsViewed(messageId: MessageId, metadata: Metadata = Metadata()): Empty {
        var method = AppUtils.thirteenth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.thirteenth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<MessageId, Empty>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "MarkMessagesAsViewed"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(MessageId.getDefault()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    method = newBuilder.build()
                    AppUtils.thirteenth = method
                }
            }
        }
        // An Empty reply carries no data. A successful return only means the server answered with
        // OK status, and failures arrive as exceptions.
        return ClientCalls.unaryRpc(channel, method, messageId, callOptions, metadata)
    }

    /**
     * Sends a UserInfo and returns the ChatMessage the server produces, with the descriptor cached
     * in AppUtils.sixteenth.
     */
    suspend fun sendGreetingMessage(userInfo: UserInfo, metadata: Metadata = Metadata()): ChatMessage {
        var method = AppUtils.sixteenth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.sixteenth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<UserInfo, ChatMessage>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "SendGreetingMessage"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(UserInfo.defaultInstance()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(ChatMessage.getDefaultInstance()))
                    method = newBuilder.build()
                    AppUtils.sixteenth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, userInfo, callOptions, metadata)
    }

    /**
     * Sends a MessageRequest and returns the resulting ChatMessage, with the descriptor cached in
     * AppUtils.fourteenth.
     */
    suspend fun sendMessage(messageRequest: MessageRequest, metadata: Metadata = Metadata()): ChatMessage {
        var method = AppUtils.fourteenth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.fourteenth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<MessageRequest, ChatMessage>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "SendMessage"))
                    newBuilder.setSampledToLocalTracing(true)
                    // The request prototype comes from MessageRequest.emptyRequest(). The
                    // marshaller needs it only to find the message's parser, and the actual
                    // messageRequest argument is what gets serialized.
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(MessageRequest.emptyRequest()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(ChatMessage.getDefaultInstance()))
                    method = newBuilder.build()
                    AppUtils.fourteenth = method
                }
            }
        }
        return ClientCalls.unaryRpc(channel, method, messageRequest, callOptions, metadata)
    }

    /**
     * Sends an InputRequest and returns protobuf's Empty, with the descriptor cached in
     * AppUtils.eighteenth.
     */
    suspend fun setChatInput(inputRequest: InputRequest, metadata: Metadata = Metadata()): Empty {
        var method = AppUtils.eighteenth
        if (method == null) {
            synchronized(AppUtils::class.java) {
                method = AppUtils.eighteenth
                if (method == null) {
                    val newBuilder = MethodDescriptor.newBuilder<InputRequest, Empty>()
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY)
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.chats.v1.Public", "SetChatInput"))
                    newBuilder.setSampledToLocalTracing(true)
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(InputRequest.emptyInputRequest()))
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    method = newBuilder.build()
                    AppUtils.eighteenth = method
                }
            }
        }
        // This is a single request and a single reply, like every method above. Only
        // startMessageStream below opens a stream.
        return ClientCalls.unaryRpc(channel, method, inputRequest, callOptions, metadata)
    }

    /**
     * Opens the server stream of chat updates for this client. Each ChatSummary the server sends
     * is emitted in order; the call starts when the flow is collected and is cancelled with it.
     */
    fun startMessageStream(clientId: ClientId, metadata: Metadata = Metadata()): Flow<ChatSummary> =
        ClientCalls.serverStreamingRpc(channel, AppUtils.secondary, clientId, callOptions, metadata)
}
