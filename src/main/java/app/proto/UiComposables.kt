/*
 * Holds one gRPC unary MethodDescriptor per call of the overdub.backend.Profiles service. Each is
 * built through GrpcMethods.unary from the service name, the method name and the default instances
 * of its request and response messages. The fields are nullable vars exposed to Java as static
 * fields through @JvmField, so readers must handle null, and any reassignment is seen by every
 * later reader. The object also has a helper that builds a popup menu row from a string resource
 * and a drawable resource.
 */
package app.proto

import app.grpc.GrpcMethods
import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * Method descriptors of overdub.backend.Profiles, one field per ProfilesCoroutineStub method.
 * Each field starts out built, so a server can serve the same names and marshallers; the stubs
 * still build and store one themselves if a field is null.
 */
object UiComposables {
    /**
     * Kotlin runs these initializers in declaration order the first time the object is touched, so
     * reading any one field builds all the descriptors and initializes every message class named
     * below.
     */
    @JvmField
    var getAvailableProductsMethod: MethodDescriptor<Placement, ProductList>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetAvailableProducts", Placement.getDefaultInstance(), ProductList.getDefaultInstance())

    /**
     * Each initializer repeats the service string literally, so renaming the service means editing
     * every one of these calls.
     */
    @JvmField
    var getCheckoutSessionStatusMethod: MethodDescriptor<ProfileUpdate, IncidentCreationResponse>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetCheckoutSessionStatus", ProfileUpdate.getDefaultInstance(), IncidentCreationResponse.getDefaultInstance())

    /**
     * Answers with GemsResponse2, while addGemsMethod further down answers with GemsResponse, so
     * the two gem calls do not share a response type.
     */
    @JvmField
    var getGemsBalanceMethod: MethodDescriptor<BlankRequest, GemsResponse2>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetGemsBalance", BlankRequest.getDefaultInstance(), GemsResponse2.getDefaultInstance())

    /**
     * TaskRequest.getDefaultInstance returns the instance registered in TaskRequest's static
     * block. The request side of this descriptor is therefore the same object that
     * TaskRequest.parseFrom and newBuilder start from.
     */
    @JvmField
    var getGemsTransactionsMethod: MethodDescriptor<TaskRequest, GemsTransactions>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetGemsTransactions", TaskRequest.getDefaultInstance(), GemsTransactions.getDefaultInstance())

    /**
     * Interests is also the response of getUserInterestsMethod below, and the two differ only in
     * request type and method name.
     */
    @JvmField
    var getInterestsMethod: MethodDescriptor<InterestsRequest, Interests>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetInterests", InterestsRequest.getDefaultInstance(), Interests.getDefaultInstance())

    @JvmField
    var getPaymentSubscriptionStatusMethod: MethodDescriptor<EmptyResponse, ProfileMessage>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetPaymentSubscriptionStatus", EmptyResponse.getDefaultInstance(), ProfileMessage.getDefaultInstance())

    /**
     * UserProfile is the response here, appears on both sides of updateProfileMethod, and is the
     * element type of TinderRecsResponse's recs list.
     */
    @JvmField
    var getProfileMethod: MethodDescriptor<GuestOptions, UserProfile>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetProfile", GuestOptions.getDefaultInstance(), UserProfile.getDefaultInstance())

    @JvmField
    var getServerTimeMethod: MethodDescriptor<EmptyAck, TimestampWrapper>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetServerTime", EmptyAck.getDefaultInstance(), TimestampWrapper.getDefaultInstance())

    @JvmField
    var getStripeSubscriptionStatusMethod: MethodDescriptor<StripeSubscriptionRequest, ProfileHolder>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetStripeSubscriptionStatus", StripeSubscriptionRequest.getDefaultInstance(), ProfileHolder.getDefaultInstance())

    @JvmField
    var getStripeSubscriptionsMethod: MethodDescriptor<EmptyMessage4, SubscriptionList>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetStripeSubscriptions", EmptyMessage4.getDefaultInstance(), SubscriptionList.getDefaultInstance())

    @JvmField
    var getUserInterestsMethod: MethodDescriptor<PagedUserRequest, Interests>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetUserInterests", PagedUserRequest.getDefaultInstance(), Interests.getDefaultInstance())

    @JvmField
    var searchUsersByNicknameMethod: MethodDescriptor<SearchUsersRequest, ProfileList>? =
        GrpcMethods.unary("overdub.backend.Profiles", "SearchUsersByNickname", SearchUsersRequest.getDefaultInstance(), ProfileList.getDefaultInstance())

    /**
     * Empty is protobuf's well-known message with no fields, so a successful reply carries no data
     * and the outcome shows only in the call's status.
     */
    @JvmField
    var setInterestsMethod: MethodDescriptor<SetInterestsRequest, Empty>? =
        GrpcMethods.unary("overdub.backend.Profiles", "SetInterests", SetInterestsRequest.getDefaultInstance(), Empty.getDefaultInstance())

    @JvmField
    var setUserIsHiddenMethod: MethodDescriptor<HiddenSetting, Empty>? =
        GrpcMethods.unary("overdub.backend.Profiles", "SetUserIsHidden", HiddenSetting.getDefaultInstance(), Empty.getDefaultInstance())

    @JvmField
    var setUserIsPremiumMethod: MethodDescriptor<ProfileRequest, Empty>? =
        GrpcMethods.unary("overdub.backend.Profiles", "SetUserIsPremium", ProfileRequest.getDefaultInstance(), Empty.getDefaultInstance())

    @JvmField
    var spendGemsMethod: MethodDescriptor<SpendGemsRequest, SpendGemsResponse>? =
        GrpcMethods.unary("overdub.backend.Profiles", "SpendGems", SpendGemsRequest.getDefaultInstance(), SpendGemsResponse.getDefaultInstance())

    @JvmField
    var updateAdditionalPreferencesMethod: MethodDescriptor<UserPreferences, EmptyRequest>? =
        GrpcMethods.unary("overdub.backend.Profiles", "UpdateAdditionalPreferences", UserPreferences.getDefaultInstance(), EmptyRequest.getDefaultInstance())

    /**
     * Request and response are one type, so the same UserProfile default instance is passed for
     * both.
     */
    @JvmField
    var updateProfileMethod: MethodDescriptor<UserProfile, UserProfile>? =
        GrpcMethods.unary("overdub.backend.Profiles", "UpdateProfile", UserProfile.getDefaultInstance(), UserProfile.getDefaultInstance())

    @JvmField
    var uploadAvatarMethod: MethodDescriptor<Config, ImageInfo2>? =
        GrpcMethods.unary("overdub.backend.Profiles", "UploadAvatar", Config.getDefaultInstance(), ImageInfo2.getDefaultInstance())

    @JvmField
    var addGemsMethod: MethodDescriptor<FlagSettings, GemsResponse>? =
        GrpcMethods.unary("overdub.backend.Profiles", "AddGems", FlagSettings.getDefaultInstance(), GemsResponse.getDefaultInstance())

    @JvmField
    var addGemsTransactionMethod: MethodDescriptor<PurchaseOrder, BlankResponse>? =
        GrpcMethods.unary("overdub.backend.Profiles", "AddGemsTransaction", PurchaseOrder.getDefaultInstance(), BlankResponse.getDefaultInstance())

    @JvmField
    var addLifetimePurchaseMethod: MethodDescriptor<LifetimePurchaseRequest, LifetimePurchaseResponse>? =
        GrpcMethods.unary("overdub.backend.Profiles", "AddLifetimePurchase", LifetimePurchaseRequest.getDefaultInstance(), LifetimePurchaseResponse.getDefaultInstance())

    @JvmField
    var cancelStripeSubscriptionMethod: MethodDescriptor<EmptyMessage3, Expiry>? =
        GrpcMethods.unary("overdub.backend.Profiles", "CancelStripeSubscription", EmptyMessage3.getDefaultInstance(), Expiry.getDefaultInstance())

    @JvmField
    var checkNicknameMethod: MethodDescriptor<ExpiryHolder, OkResponse>? =
        GrpcMethods.unary("overdub.backend.Profiles", "CheckNickname", ExpiryHolder.getDefaultInstance(), OkResponse.getDefaultInstance())

    @JvmField
    var createCheckoutSessionMethod: MethodDescriptor<ProductIdMessage, UrlMessage2>? =
        GrpcMethods.unary("overdub.backend.Profiles", "CreateCheckoutSession", ProductIdMessage.getDefaultInstance(), UrlMessage2.getDefaultInstance())

    /**
     * Empty as the request means the call sends no fields, and only the reply carries data.
     */
    @JvmField
    var createInviteMethod: MethodDescriptor<Empty, AuthToken>? =
        GrpcMethods.unary("overdub.backend.Profiles", "CreateInvite", Empty.getDefaultInstance(), AuthToken.getDefaultInstance())

    @JvmField
    var createStripeSubscriptionMethod: MethodDescriptor<SubscriptionInfo, StripeSubscriptionResponse>? =
        GrpcMethods.unary("overdub.backend.Profiles", "CreateStripeSubscription", SubscriptionInfo.getDefaultInstance(), StripeSubscriptionResponse.getDefaultInstance())

    @JvmField
    var createStripeUserMethod: MethodDescriptor<CreateStripeUserRequest, StripeUserId>? =
        GrpcMethods.unary("overdub.backend.Profiles", "CreateStripeUser", CreateStripeUserRequest.getDefaultInstance(), StripeUserId.getDefaultInstance())

    /**
     * Empty on both sides means neither direction carries fields, as with deleteAvatarMethod
     * below.
     */
    @JvmField
    var deleteMethod: MethodDescriptor<Empty, Empty>? =
        GrpcMethods.unary("overdub.backend.Profiles", "Delete", Empty.getDefaultInstance(), Empty.getDefaultInstance())

    @JvmField
    var deleteAvatarMethod: MethodDescriptor<Empty, Empty>? =
        GrpcMethods.unary("overdub.backend.Profiles", "DeleteAvatar", Empty.getDefaultInstance(), Empty.getDefaultInstance())

    /**
     * Like every field above it, this is a nullable var, so callers cannot count on it still
     * holding the descriptor built here.
     */
    @JvmField
    var getAIAvatarsMethod: MethodDescriptor<Empty, AvatarUrls>? =
        GrpcMethods.unary("overdub.backend.Profiles", "GetAIAvatars", Empty.getDefaultInstance(), AvatarUrls.getDefaultInstance())

    /**
     * A popup menu row (app.popup) with [icon] and the string [title] in [colorRes], handing
     * [action] to the menu's click callback; [badge] is never given (the chat toolbar's dots menu).
     */
    @JvmStatic
    fun createLabeledItem(resources: android.content.res.Resources, icon: Int, title: Int, badge: Any?, action: Any?, colorRes: Int): app.popup.PopupMenuItem =
        app.popup.PopupMenuItem(action, resources.getString(title), androidx.core.content.res.ResourcesCompat.getDrawable(resources, icon, null), false, colorRes)
}
