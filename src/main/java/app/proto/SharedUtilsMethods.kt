/*
 * Holds one prebuilt unary gRPC method descriptor per Bots RPC in a Kotlin object, so all of them
 * are created together, in declaration order, the first time the object is touched. Each is made
 * by passing GrpcMethods.unary the service name, an RPC name and the default instances of that
 * RPC's request and response messages. Every field is a public nullable var, so any code can read
 * it, replace it or set it to null. The JSON helpers in SharedUtilsJson.kt hang off this same
 * object as extension functions.
 */
package app.proto

import app.grpc.GrpcMethods
import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * Method descriptors of overdub.backend.Bots, one slot per BotsCoroutineStub method.
 * Each field starts out built, so a server can serve the same names and marshallers; the stubs
 * still build and store one themselves if a field is null.
 */
object SharedUtils {
    @JvmField
    var cachedSlotD: MethodDescriptor<Empty, VoiceList>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetVoicesPresets", Empty.getDefaultInstance(), VoiceList.getDefaultInstance())

    /**
     * GetVoicesPresetsSmart is its own RPC with its own request and response types, not Empty and
     * VoiceList as in the slot above.
     */
    @JvmField
    var cachedSlotE: MethodDescriptor<GetVoicesPresetsSmartRequest, GetVoicesPresetsSmartResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetVoicesPresetsSmart", GetVoicesPresetsSmartRequest.getDefaultInstance(), GetVoicesPresetsSmartResponse.getDefaultInstance())

    /**
     * Answers with EmptyMessage, while DeleteOblaRix further down answers with protobuf's Empty;
     * the two are different types in these generics.
     */
    @JvmField
    var cachedSlotK: MethodDescriptor<MakeBotWriteRequest, EmptyMessage>? =
        GrpcMethods.unary("overdub.backend.Bots", "MakeBotWrite", MakeBotWriteRequest.getDefaultInstance(), EmptyMessage.getDefaultInstance())

    /**
     * The request type is ChatBotRequest, so an RPC's name and its message names need not match.
     */
    @JvmField
    var cachedSlotU: MethodDescriptor<ChatBotRequest, MakeBotWriteGroupResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "MakeBotWriteGroup", ChatBotRequest.getDefaultInstance(), MakeBotWriteGroupResponse.getDefaultInstance())

    @JvmField
    var cachedSlotS: MethodDescriptor<SetBotTraitRequest, SetBotTraitResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "SetBotTrait", SetBotTraitRequest.getDefaultInstance(), SetBotTraitResponse.getDefaultInstance())

    /**
     * Another such pairing: SetGoalCountdown sends a GoalProgress and receives a
     * SetGoalCountdownResponse.
     */
    @JvmField
    var cachedSlotR: MethodDescriptor<GoalProgress, SetGoalCountdownResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "SetGoalCountdown", GoalProgress.getDefaultInstance(), SetGoalCountdownResponse.getDefaultInstance())

    /**
     * Shares BotDetails as its response type with GetBotByUserID in cachedSlotA.
     */
    @JvmField
    var cachedSlotH: MethodDescriptor<UpdateOblaRixRequest, BotDetails>? =
        GrpcMethods.unary("overdub.backend.Bots", "UpdateOblaRix", UpdateOblaRixRequest.getDefaultInstance(), BotDetails.getDefaultInstance())

    @JvmField
    var cachedSlotI: MethodDescriptor<UploadBotAvatarRequest, ImageMessage>? =
        GrpcMethods.unary("overdub.backend.Bots", "UploadBotAvatar", UploadBotAvatarRequest.getDefaultInstance(), ImageMessage.getDefaultInstance())

    /**
     * CreateOblaRix takes a VisibilitySetting and returns a Bot.
     */
    @JvmField
    var cachedSlotG: MethodDescriptor<VisibilitySetting, Bot>? =
        GrpcMethods.unary("overdub.backend.Bots", "CreateOblaRix", VisibilitySetting.getDefaultInstance(), Bot.getDefaultInstance())

    /**
     * The response here is com.google.protobuf.Empty, imported above, not EmptyMessage.
     */
    @JvmField
    var cachedSlotJ: MethodDescriptor<DeleteOblaRixRequest, Empty>? =
        GrpcMethods.unary("overdub.backend.Bots", "DeleteOblaRix", DeleteOblaRixRequest.getDefaultInstance(), Empty.getDefaultInstance())

    @JvmField
    var cachedSlotL: MethodDescriptor<AvatarRequest, GenerateAvatarsResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "GenerateAvatars", AvatarRequest.getDefaultInstance(), GenerateAvatarsResponse.getDefaultInstance())

    @JvmField
    var cachedSlotO: MethodDescriptor<GenerateGreetingRequest, Greeting>? =
        GrpcMethods.unary("overdub.backend.Bots", "GenerateGreeting", GenerateGreetingRequest.getDefaultInstance(), Greeting.getDefaultInstance())

    @JvmField
    var cachedSlotP: MethodDescriptor<ImageGenerationRequest, ImageListResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "GenerateImages", ImageGenerationRequest.getDefaultInstance(), ImageListResponse.getDefaultInstance())

    /**
     * Like cachedSlotD and cachedSlotF, takes Empty as its request, so the call carries no request
     * fields.
     */
    @JvmField
    var cachedSlotC: MethodDescriptor<Empty, AvatarList>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetAvatarPresets", Empty.getDefaultInstance(), AvatarList.getDefaultInstance())

    @JvmField
    var cachedSlotA: MethodDescriptor<ProfileQuery, BotDetails>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetBotByUserID", ProfileQuery.getDefaultInstance(), BotDetails.getDefaultInstance())

    /**
     * GetBotGifts takes a BotUser and returns a BotGiftsResponse.
     */
    @JvmField
    var cachedSlotM: MethodDescriptor<BotUser, BotGiftsResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetBotGifts", BotUser.getDefaultInstance(), BotGiftsResponse.getDefaultInstance())

    @JvmField
    var cachedSlotB: MethodDescriptor<ListBotsRequest, GetCustomBotsResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetCustomBots", ListBotsRequest.getDefaultInstance(), GetCustomBotsResponse.getDefaultInstance())

    @JvmField
    var cachedSlotF: MethodDescriptor<Empty, DescriptionList>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetDescriptionPresets", Empty.getDefaultInstance(), DescriptionList.getDefaultInstance())

    @JvmField
    var cachedSlotQ: MethodDescriptor<GetGalleryRequest, GetGalleryResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetGallery", GetGalleryRequest.getDefaultInstance(), GetGalleryResponse.getDefaultInstance())

    @JvmField
    var cachedSlotN: MethodDescriptor<GetOnboardingBotsRequest, GetOnboardingBotsResponse>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetOnboardingBots", GetOnboardingBotsRequest.getDefaultInstance(), GetOnboardingBotsResponse.getDefaultInstance())

    /**
     * Reassigning any of these fields does not change a descriptor that other code has already
     * read and kept; only later reads see the new value.
     */
    @JvmField
    var cachedSlotT: MethodDescriptor<GetSupportedTraitsRequest, TraitCollection>? =
        GrpcMethods.unary("overdub.backend.Bots", "GetSupportedTraits", GetSupportedTraitsRequest.getDefaultInstance(), TraitCollection.getDefaultInstance())
}
