/*
 * Wraps the overdub.backend.Bots gRPC service as suspend functions, one for each remote unary
 * method. Each function lazily builds a MethodDescriptor that pairs the full method name with
 * protobuf-lite marshallers for its request and response types, and stores it in its own nullable
 * field on SharedUtils. It then passes the channel, that descriptor, the request, this stub's call
 * options and the headers to ComposeUiHelpers.callUnary and returns the result. The cache lives on
 * SharedUtils, not on the instance, so every stub instance and every copy made through build
 * reuses a descriptor once it exists. A lock on the SharedUtils class guards building, so
 * concurrent first calls coordinate.
 */
package app.proto

import com.google.protobuf.Empty

import app.di4.ComposeUiHelpers
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.AbstractStub

/**
 * Coroutine client stub for the overdub.backend.Bots service. Each method descriptor is
 * built lazily on first use and cached in [SharedUtils].
 */
class BotsCoroutineStub(
    channel: Channel,
    callOptions: CallOptions
) : AbstractStub<BotsCoroutineStub>(channel, callOptions) {

    /**
     * AbstractStub calls this when deriving a stub with changed options, for example through
     * withDeadlineAfter. The copy keeps the same channel but carries the new CallOptions, and
     * because descriptors sit in SharedUtils it needs no descriptor setup of its own.
     */
    override fun build(channel: Channel, callOptions: CallOptions): BotsCoroutineStub =
        BotsCoroutineStub(channel, callOptions)

    /**
     * Sends an Empty request. The headers default is evaluated on each call, so leaving it out
     * gives each invocation its own fresh Metadata instead of one shared mutable instance.
     */
    suspend fun getVoicesPresets(request: com.google.protobuf.Empty, headers: Metadata = Metadata()): VoiceList {
        // Once slot D is set, the elvis short-circuits and no lock is taken, so after the first
        // successful call getting the descriptor costs one field read.
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotD ?: run {
                // Every method in this stub locks the SharedUtils class object while building. Two
                // first calls to different methods therefore also wait on each other briefly.
                synchronized(SharedUtils::class.java) {
                    // Slot D is read again inside the lock, so a thread that waited while another
                    // built and stored the descriptor reuses that one instead of building a
                    // second. The also block stores the new descriptor before run returns it.
                    return@run (SharedUtils.cachedSlotD ?: MethodDescriptor.newBuilder<Empty, VoiceList>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetVoicesPresets"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(VoiceList.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotD = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * The full method name below joins service and method with a slash, giving
     * "overdub.backend.Bots/GetVoicesPresetsSmart". The server routes on that string, not on the
     * Kotlin function name. Renaming this function leaves the wire call unchanged, but editing the
     * literal changes which remote method is called.
     */
    suspend fun getVoicesPresetsSmart(request: GetVoicesPresetsSmartRequest, headers: Metadata = Metadata()): GetVoicesPresetsSmartResponse {
        // In this class, slot E is read and written only by this method. Pointing it at another
        // method's slot would hand callUnary a descriptor whose marshallers expect different
        // message types.
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotE ?: run {
                synchronized(SharedUtils::class.java) {
                    // ProtoLiteUtils.marshaller uses the default instance's parser to read
                    // incoming bytes, so the response type given here decides how the server's
                    // reply is decoded. It must match the message the server sends.
                    return@run (SharedUtils.cachedSlotE ?: MethodDescriptor.newBuilder<GetVoicesPresetsSmartRequest, GetVoicesPresetsSmartResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetVoicesPresetsSmart"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GetVoicesPresetsSmartRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GetVoicesPresetsSmartResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotE = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Returns EmptyMessage, while deleteOblaRix returns com.google.protobuf.Empty. These are
     * separate Kotlin types, so callers cannot use the two results interchangeably.
     */
    suspend fun makeBotWrite(request: MakeBotWriteRequest, headers: Metadata = Metadata()): EmptyMessage {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotK ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotK ?: MethodDescriptor.newBuilder<MakeBotWriteRequest, EmptyMessage>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "MakeBotWrite"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(MakeBotWriteRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotK = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * The request type is ChatBotRequest, not a type named after the method. The request
     * marshaller is built from ChatBotRequest's default instance, so changing the parameter type
     * also means changing the builder's type arguments and the marshaller, keeping all three in
     * step.
     */
    suspend fun makeBotWriteGroup(request: ChatBotRequest, headers: Metadata = Metadata()): MakeBotWriteGroupResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotU ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotU ?: MethodDescriptor.newBuilder<ChatBotRequest, MakeBotWriteGroupResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "MakeBotWriteGroup"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ChatBotRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MakeBotWriteGroupResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotU = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Every descriptor in this class sets setSampledToLocalTracing(true), which marks the method
     * for gRPC's local tracing. It bears on tracing only, not on how the request and reply are
     * carried.
     */
    suspend fun setBotTrait(request: SetBotTraitRequest, headers: Metadata = Metadata()): SetBotTraitResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotS ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotS ?: MethodDescriptor.newBuilder<SetBotTraitRequest, SetBotTraitResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "SetBotTrait"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(SetBotTraitRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(SetBotTraitResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotS = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Takes a GoalProgress message directly as the request, with no dedicated request wrapper. Any
     * change to GoalProgress's fields therefore changes what this call sends.
     */
    suspend fun setGoalCountdown(request: GoalProgress, headers: Metadata = Metadata()): SetGoalCountdownResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotR ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotR ?: MethodDescriptor.newBuilder<GoalProgress, SetGoalCountdownResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "SetGoalCountdown"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GoalProgress.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(SetGoalCountdownResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotR = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * This method and getBotByUserID both return BotDetails but cache under different slots, H and
     * A. A descriptor binds one full method name, so a shared response type never allows a shared
     * slot.
     */
    suspend fun updateOblaRix(request: UpdateOblaRixRequest, headers: Metadata = Metadata()): BotDetails {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotH ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotH ?: MethodDescriptor.newBuilder<UpdateOblaRixRequest, BotDetails>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "UpdateOblaRix"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(UpdateOblaRixRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(BotDetails.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotH = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * The call options come from this stub instance. A stub derived through build with a deadline
     * or other option applies it here, while the descriptor itself holds no per-call settings.
     */
    suspend fun uploadBotAvatar(request: UploadBotAvatarRequest, headers: Metadata = Metadata()): ImageMessage {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotI ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotI ?: MethodDescriptor.newBuilder<UploadBotAvatarRequest, ImageMessage>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "UploadBotAvatar"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(UploadBotAvatarRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ImageMessage.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotI = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Slot G. A VisibilitySetting message is sent as the request to "CreateOblaRix", and the
     * response is parsed as Bot.
     */
    suspend fun createOblaRix(request: VisibilitySetting, headers: Metadata = Metadata()): Bot {
        // No failure from callUnary is caught in this method or any other here, so any exception
        // it raises for this RPC propagates to the suspended caller.
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotG ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotG ?: MethodDescriptor.newBuilder<VisibilitySetting, Bot>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "CreateOblaRix"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(VisibilitySetting.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(Bot.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotG = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * The reply is decoded as com.google.protobuf.Empty, so the result carries no data, and
     * returning normally is the only outcome this method reports.
     */
    suspend fun deleteOblaRix(request: DeleteOblaRixRequest, headers: Metadata = Metadata()): com.google.protobuf.Empty {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotJ ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotJ ?: MethodDescriptor.newBuilder<DeleteOblaRixRequest, Empty>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "DeleteOblaRix"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(DeleteOblaRixRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotJ = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * If building the descriptor throws, the also block never runs and slot L stays null. The next
     * call then retries the whole build instead of reusing a half-made descriptor.
     */
    suspend fun generateAvatars(request: AvatarRequest, headers: Metadata = Metadata()): GenerateAvatarsResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotL ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotL ?: MethodDescriptor.newBuilder<AvatarRequest, GenerateAvatarsResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GenerateAvatars"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(AvatarRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GenerateAvatarsResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotL = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Descriptors are built only on demand, so one is never created for a method the program never
     * calls. The first call to generateGreeting pays the small cost of building its descriptor
     * inside the lock.
     */
    suspend fun generateGreeting(request: GenerateGreetingRequest, headers: Metadata = Metadata()): Greeting {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotO ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotO ?: MethodDescriptor.newBuilder<GenerateGreetingRequest, Greeting>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GenerateGreeting"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GenerateGreetingRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(Greeting.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotO = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * The UNARY method type tells gRPC that exactly one ImageGenerationRequest goes out and one
     * ImageListResponse comes back. The whole list arrives in a single reply, not as a stream.
     */
    suspend fun generateImages(request: ImageGenerationRequest, headers: Metadata = Metadata()): ImageListResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotP ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotP ?: MethodDescriptor.newBuilder<ImageGenerationRequest, ImageListResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GenerateImages"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ImageGenerationRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ImageListResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotP = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Takes an Empty request, which has no fields, so Empty.getDefaultInstance() serves as the
     * argument. getVoicesPresets and getDescriptionPresets follow the same pattern.
     */
    suspend fun getAvatarPresets(request: com.google.protobuf.Empty, headers: Metadata = Metadata()): AvatarList {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotC ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotC ?: MethodDescriptor.newBuilder<Empty, AvatarList>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetAvatarPresets"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(AvatarList.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotC = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Any new method needs its own SharedUtils field. The 21 slots used here run from A to U, and
     * declaration order does not follow slot letters.
     */
    suspend fun getBotByUserID(request: ProfileQuery, headers: Metadata = Metadata()): BotDetails {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotA ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotA ?: MethodDescriptor.newBuilder<ProfileQuery, BotDetails>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetBotByUserID"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ProfileQuery.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(BotDetails.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotA = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Pass a populated Metadata as headers to attach per-call entries to this request. When the
     * argument is omitted, the headers sent are a new, empty Metadata.
     */
    suspend fun getBotGifts(request: BotUser, headers: Metadata = Metadata()): BotGiftsResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotM ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotM ?: MethodDescriptor.newBuilder<BotUser, BotGiftsResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetBotGifts"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(BotUser.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(BotGiftsResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotM = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * The channel given to callUnary is the one inherited from AbstractStub, so every method on
     * one stub instance goes through the same channel.
     */
    suspend fun getCustomBots(request: ListBotsRequest, headers: Metadata = Metadata()): GetCustomBotsResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotB ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotB ?: MethodDescriptor.newBuilder<ListBotsRequest, GetCustomBotsResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetCustomBots"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ListBotsRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GetCustomBotsResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotB = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Shares the Empty request type with slots C and D, but the three responses differ:
     * DescriptionList, AvatarList and VoiceList. That difference in response marshallers is why
     * each method keeps its own descriptor.
     */
    suspend fun getDescriptionPresets(request: com.google.protobuf.Empty, headers: Metadata = Metadata()): DescriptionList {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotF ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotF ?: MethodDescriptor.newBuilder<Empty, DescriptionList>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetDescriptionPresets"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(DescriptionList.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotF = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * The synchronized block contains no suspension point, which Kotlin requires inside a critical
     * section. The monitor is released when run returns the descriptor, before callUnary suspends.
     */
    suspend fun getGallery(request: GetGalleryRequest, headers: Metadata = Metadata()): GetGalleryResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotQ ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotQ ?: MethodDescriptor.newBuilder<GetGalleryRequest, GetGalleryResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetGallery"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GetGalleryRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GetGalleryResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotQ = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Nothing here checks the GetOnboardingBotsRequest. Whatever fields the caller set are
     * serialized by the request marshaller and sent as they are.
     */
    suspend fun getOnboardingBots(request: GetOnboardingBotsRequest, headers: Metadata = Metadata()): GetOnboardingBotsResponse {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotN ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotN ?: MethodDescriptor.newBuilder<GetOnboardingBotsRequest, GetOnboardingBotsResponse>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetOnboardingBots"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GetOnboardingBotsRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GetOnboardingBotsResponse.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotN = it })
                }
            }, request, callOptions, headers)
    }

    /**
     * Returns a TraitCollection, while setBotTrait sends its request over slot S. Nothing in this
     * class links the two calls, so any order between fetching supported traits and setting one is
     * left to the caller.
     */
    suspend fun getSupportedTraits(request: GetSupportedTraitsRequest, headers: Metadata = Metadata()): TraitCollection {
        return ComposeUiHelpers.callUnary(channel, SharedUtils.cachedSlotT ?: run {
                synchronized(SharedUtils::class.java) {
                    return@run (SharedUtils.cachedSlotT ?: MethodDescriptor.newBuilder<GetSupportedTraitsRequest, TraitCollection>()
                        .setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Bots",
                            "GetSupportedTraits"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GetSupportedTraitsRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(TraitCollection.getDefaultInstance()))
                        .build()
                        .also { SharedUtils.cachedSlotT = it })
                }
            }, request, callOptions, headers)
    }
}
