/*
 * Wraps a gRPC Channel as a client of the service overdub.backend.Profiles, with one suspend
 * function for each unary RPC. Each RPC function first reads its MethodDescriptor from a field of
 * UiComposables. If that field is null, it builds the descriptor under a lock on the UiComposables
 * class and stores it, so later calls from any stub instance reuse it. A descriptor pairs the full
 * method name with lite protobuf marshallers for the request and response types. The call itself
 * goes to ComposeUiHelpers.callUnary together with this stub's channel and CallOptions, and build
 * lets AbstractStub derive copies with other call options.
 */
package app.proto

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.AbstractStub
import app.di4.ComposeUiHelpers

// Each method descriptor is built on first use and cached in UiComposables.
class ProfilesCoroutineStub constructor(channel: Channel, callOptions: CallOptions) : AbstractStub<ProfilesCoroutineStub>(channel, callOptions) {
    /**
     * Sends a Placement and suspends until callUnary yields a ProductList. Kotlin evaluates the
     * headers default on every call, so a caller that omits it gets a fresh, empty Metadata
     * instead of one shared across calls.
     */
    suspend fun getAvailableProducts(request: Placement, headers: Metadata = Metadata()): ProductList {
        // Fast path: a non-null getAvailableProductsMethod is used without locking. Only a null
        // field leads into the synchronized block. That block locks the UiComposables class
        // object, the same monitor every function here uses, so first-time builds of different
        // descriptors also wait on each other.
        val method = UiComposables.getAvailableProductsMethod ?: synchronized(UiComposables::class.java) {
            // Second null check under the lock. If two threads both saw null above, the first
            // builds and stores the descriptor. The second then finds it here and reuses it
            // instead of building and storing another.
            UiComposables.getAvailableProductsMethod ?: MethodDescriptor.newBuilder<Placement, ProductList>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetAvailableProducts"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Placement.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(ProductList.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getAvailableProductsMethod = it }
        }
        // channel and callOptions are AbstractStub's getters, so a copy made with different
        // options sends this call with those options. Nothing here catches or retries, so whatever
        // callUnary returns or throws reaches the caller unchanged.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Takes a ProfileUpdate and returns an IncidentCreationResponse. Changing either type means
     * changing the builder's type arguments, the marshaller default instance and this signature
     * together, or the chain below will not compile.
     */
    suspend fun getCheckoutSessionStatus(request: ProfileUpdate, headers: Metadata = Metadata()): IncidentCreationResponse {
        // Reads getCheckoutSessionStatusMethod. The synchronized call is an expression whose value
        // is the block's result, so method is non-null whichever branch supplies it.
        val method = UiComposables.getCheckoutSessionStatusMethod ?: synchronized(UiComposables::class.java) {
            // generateFullMethodName joins service and method with a slash, giving
            // overdub.backend.Profiles/GetCheckoutSessionStatus. The server routes on that exact
            // string, so the second argument's spelling and casing must match the service
            // definition.
            UiComposables.getCheckoutSessionStatusMethod ?: MethodDescriptor.newBuilder<ProfileUpdate, IncidentCreationResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetCheckoutSessionStatus"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(ProfileUpdate.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(IncidentCreationResponse.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getCheckoutSessionStatusMethod = it }
        }
        // Passes the caller's headers object itself to callUnary, so any keys the caller put into
        // the Metadata travel with this request.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * The response type GemsResponse2 differs from the GemsResponse that addGems returns, so the
     * two calls decode their replies with different marshallers and cannot share a descriptor.
     */
    suspend fun getGemsBalance(request: BlankRequest, headers: Metadata = Metadata()): GemsResponse2 {
        // getGemsBalanceMethod stays set once written; nothing here ever resets it, so the
        // descriptor lives for the rest of the process.
        val method = UiComposables.getGemsBalanceMethod ?: synchronized(UiComposables::class.java) {
            // If build throws, also never runs and the field stays null, so the next call tries to
            // build again rather than caching a half-made descriptor.
            UiComposables.getGemsBalanceMethod ?: MethodDescriptor.newBuilder<BlankRequest, GemsResponse2>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetGemsBalance"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(BlankRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(GemsResponse2.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getGemsBalanceMethod = it }
        }
        // Unary call: one BlankRequest goes out and one GemsResponse2 is expected back, as set by
        // MethodType.UNARY in the builder above.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a TaskRequest and returns GemsTransactions. The request marshaller is derived from
     * TaskRequest's default instance, so only that message type can be encoded for this call.
     */
    suspend fun getGemsTransactions(request: TaskRequest, headers: Metadata = Metadata()): GemsTransactions {
        // Caches in getGemsTransactionsMethod. Each RPC has its own field, so building this
        // descriptor leaves every other field untouched.
        val method = UiComposables.getGemsTransactionsMethod ?: synchronized(UiComposables::class.java) {
            // ProtoLiteUtils.marshaller takes a default instance and uses that message's parser to
            // decode replies. This is why the response side names
            // GemsTransactions.getDefaultInstance() rather than an actual response.
            UiComposables.getGemsTransactionsMethod ?: MethodDescriptor.newBuilder<TaskRequest, GemsTransactions>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetGemsTransactions"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(TaskRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(GemsTransactions.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getGemsTransactionsMethod = it }
        }
        // Returns the decoded GemsTransactions from callUnary to the suspended caller.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends an InterestsRequest and returns Interests. getUserInterests returns the same Interests
     * type but builds a separate descriptor under a different RPC name.
     */
    suspend fun getInterests(request: InterestsRequest, headers: Metadata = Metadata()): Interests {
        // Caches in getInterestsMethod, which is separate from getUserInterestsMethod even though
        // both descriptors have Interests as their response type.
        val method = UiComposables.getInterestsMethod ?: synchronized(UiComposables::class.java) {
            // The full name is overdub.backend.Profiles/GetInterests.
            // setSampledToLocalTracing(true) in this chain, as in every builder in this stub,
            // marks the call for gRPC's local trace sampling.
            UiComposables.getInterestsMethod ?: MethodDescriptor.newBuilder<InterestsRequest, Interests>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetInterests"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(InterestsRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Interests.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getInterestsMethod = it }
        }
        // Whatever status callUnary raises is not caught here and reaches the caller as is.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Despite its name, EmptyResponse is the request type here, and the reply is a ProfileMessage.
     * Go by these declared types when building requests.
     */
    suspend fun getPaymentSubscriptionStatus(request: EmptyResponse, headers: Metadata = Metadata()): ProfileMessage {
        // Caches in getPaymentSubscriptionStatusMethod. The unlocked read happens on every call,
        // so the lock is taken only while the field is still null.
        val method = UiComposables.getPaymentSubscriptionStatusMethod ?: synchronized(UiComposables::class.java) {
            // Builds the descriptor for overdub.backend.Profiles/GetPaymentSubscriptionStatus with
            // EmptyResponse as the request marshaller and ProfileMessage as the response
            // marshaller.
            UiComposables.getPaymentSubscriptionStatusMethod ?: MethodDescriptor.newBuilder<EmptyResponse, ProfileMessage>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetPaymentSubscriptionStatus"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyResponse.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(ProfileMessage.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getPaymentSubscriptionStatusMethod = it }
        }
        // Returns the ProfileMessage produced by callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends GuestOptions and returns a UserProfile, the same type that updateProfile both sends
     * and returns.
     */
    suspend fun getProfile(request: GuestOptions, headers: Metadata = Metadata()): UserProfile {
        // Caches in getProfileMethod. This field is not shared with updateProfileMethod, so the
        // two calls keep distinct full names even with overlapping message types.
        val method = UiComposables.getProfileMethod ?: synchronized(UiComposables::class.java) {
            // The builder is typed MethodDescriptor<GuestOptions, UserProfile>, and the
            // marshallers below must use exactly those two classes.
            UiComposables.getProfileMethod ?: MethodDescriptor.newBuilder<GuestOptions, UserProfile>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetProfile"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(GuestOptions.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(UserProfile.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getProfileMethod = it }
        }
        // callUnary receives this stub's current callOptions, so a deadline set on a derived stub
        // applies to this call.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends an EmptyAck and returns a TimestampWrapper. No conversion of the returned value
     * happens here; the caller gets the message as decoded.
     */
    suspend fun getServerTime(request: EmptyAck, headers: Metadata = Metadata()): TimestampWrapper {
        // Caches in getServerTimeMethod.
        val method = UiComposables.getServerTimeMethod ?: synchronized(UiComposables::class.java) {
            // Builds overdub.backend.Profiles/GetServerTime as a UNARY method, so exactly one
            // TimestampWrapper is expected in reply.
            UiComposables.getServerTimeMethod ?: MethodDescriptor.newBuilder<EmptyAck, TimestampWrapper>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetServerTime"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyAck.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(TimestampWrapper.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getServerTimeMethod = it }
        }
        // Returns the decoded TimestampWrapper straight from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a StripeSubscriptionRequest and returns a ProfileHolder, both marshalled from their
     * default instances.
     */
    suspend fun getStripeSubscriptionStatus(request: StripeSubscriptionRequest, headers: Metadata = Metadata()): ProfileHolder {
        // Caches in getStripeSubscriptionStatusMethod. It is built the first time this function
        // runs in the process, not when the stub is constructed.
        val method = UiComposables.getStripeSubscriptionStatusMethod ?: synchronized(UiComposables::class.java) {
            // The full method name string in this chain must stay in step with the field written
            // in also, or one RPC's descriptor would be cached under another function's field.
            UiComposables.getStripeSubscriptionStatusMethod ?: MethodDescriptor.newBuilder<StripeSubscriptionRequest, ProfileHolder>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetStripeSubscriptionStatus"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(StripeSubscriptionRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(ProfileHolder.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getStripeSubscriptionStatusMethod = it }
        }
        // Returns the ProfileHolder from callUnary unchanged.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Takes an EmptyMessage4 and returns a SubscriptionList. EmptyMessage4 is a different class
     * from EmptyMessage3 used by cancelStripeSubscription, so their marshallers are not
     * interchangeable.
     */
    suspend fun getStripeSubscriptions(request: EmptyMessage4, headers: Metadata = Metadata()): SubscriptionList {
        // Caches in getStripeSubscriptionsMethod.
        val method = UiComposables.getStripeSubscriptionsMethod ?: synchronized(UiComposables::class.java) {
            // Names the RPC GetStripeSubscriptions on overdub.backend.Profiles, with EmptyMessage4
            // as the request marshaller and SubscriptionList as the response marshaller.
            UiComposables.getStripeSubscriptionsMethod ?: MethodDescriptor.newBuilder<EmptyMessage4, SubscriptionList>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetStripeSubscriptions"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyMessage4.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(SubscriptionList.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getStripeSubscriptionsMethod = it }
        }
        // Hands the request to callUnary and returns its SubscriptionList.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a PagedUserRequest and returns Interests, the same response type as getInterests,
     * under the RPC name GetUserInterests.
     */
    suspend fun getUserInterests(request: PagedUserRequest, headers: Metadata = Metadata()): Interests {
        // Caches in getUserInterestsMethod, separate from getInterestsMethod.
        val method = UiComposables.getUserInterestsMethod ?: synchronized(UiComposables::class.java) {
            // The request marshaller here is for PagedUserRequest, and passing an InterestsRequest
            // instead would not type-check against this builder.
            UiComposables.getUserInterestsMethod ?: MethodDescriptor.newBuilder<PagedUserRequest, Interests>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetUserInterests"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(PagedUserRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Interests.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getUserInterestsMethod = it }
        }
        // Returns the Interests decoded by callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a SearchUsersRequest and returns a ProfileList.
     */
    suspend fun searchUsersByNickname(request: SearchUsersRequest, headers: Metadata = Metadata()): ProfileList {
        // Caches in searchUsersByNicknameMethod.
        val method = UiComposables.searchUsersByNicknameMethod ?: synchronized(UiComposables::class.java) {
            // The full name is overdub.backend.Profiles/SearchUsersByNickname, with method and
            // service joined by a slash.
            UiComposables.searchUsersByNicknameMethod ?: MethodDescriptor.newBuilder<SearchUsersRequest, ProfileList>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "SearchUsersByNickname"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(SearchUsersRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(ProfileList.getDefaultInstance()))
                    .build()
                    .also { UiComposables.searchUsersByNicknameMethod = it }
        }
        // Returns the ProfileList from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a SetInterestsRequest and returns com.google.protobuf.Empty, so a successful call
     * yields no data beyond finishing without an exception.
     */
    suspend fun setInterests(request: SetInterestsRequest, headers: Metadata = Metadata()): Empty {
        // Caches in setInterestsMethod.
        val method = UiComposables.setInterestsMethod ?: synchronized(UiComposables::class.java) {
            // The response marshaller uses Empty's default instance, the same well-known type that
            // setUserIsHidden, setUserIsPremium, delete and deleteAvatar decode.
            UiComposables.setInterestsMethod ?: MethodDescriptor.newBuilder<SetInterestsRequest, Empty>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "SetInterests"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(SetInterestsRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .build()
                    .also { UiComposables.setInterestsMethod = it }
        }
        // Returns the Empty from callUnary. Failure can only show up as an exception, since the
        // reply carries no fields.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a HiddenSetting and returns Empty.
     */
    suspend fun setUserIsHidden(request: HiddenSetting, headers: Metadata = Metadata()): Empty {
        // Caches in setUserIsHiddenMethod.
        val method = UiComposables.setUserIsHiddenMethod ?: synchronized(UiComposables::class.java) {
            // Builds overdub.backend.Profiles/SetUserIsHidden.
            UiComposables.setUserIsHiddenMethod ?: MethodDescriptor.newBuilder<HiddenSetting, Empty>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "SetUserIsHidden"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(HiddenSetting.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .build()
                    .also { UiComposables.setUserIsHiddenMethod = it }
        }
        // Returns the Empty produced by callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a ProfileRequest and returns Empty under the RPC name SetUserIsPremium.
     */
    suspend fun setUserIsPremium(request: ProfileRequest, headers: Metadata = Metadata()): Empty {
        // Caches in setUserIsPremiumMethod.
        val method = UiComposables.setUserIsPremiumMethod ?: synchronized(UiComposables::class.java) {
            // ProfileRequest's default instance supplies the request marshaller, so only
            // ProfileRequest messages are encoded for this call.
            UiComposables.setUserIsPremiumMethod ?: MethodDescriptor.newBuilder<ProfileRequest, Empty>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "SetUserIsPremium"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(ProfileRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .build()
                    .also { UiComposables.setUserIsPremiumMethod = it }
        }
        // Returns the Empty from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a SpendGemsRequest and returns a SpendGemsResponse. Nothing here checks the request's
     * contents before it is sent.
     */
    suspend fun spendGems(request: SpendGemsRequest, headers: Metadata = Metadata()): SpendGemsResponse {
        // Caches in spendGemsMethod.
        val method = UiComposables.spendGemsMethod ?: synchronized(UiComposables::class.java) {
            // Builds overdub.backend.Profiles/SpendGems with marshallers for SpendGemsRequest and
            // SpendGemsResponse.
            UiComposables.spendGemsMethod ?: MethodDescriptor.newBuilder<SpendGemsRequest, SpendGemsResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "SpendGems"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(SpendGemsRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(SpendGemsResponse.getDefaultInstance()))
                    .build()
                    .also { UiComposables.spendGemsMethod = it }
        }
        // No retry happens here, so one invocation of spendGems leads to one invocation of
        // callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends UserPreferences and returns EmptyRequest. Despite its name, EmptyRequest is the
     * response type here.
     */
    suspend fun updateAdditionalPreferences(request: UserPreferences, headers: Metadata = Metadata()): EmptyRequest {
        // Caches in updateAdditionalPreferencesMethod.
        val method = UiComposables.updateAdditionalPreferencesMethod ?: synchronized(UiComposables::class.java) {
            // The response marshaller is built from EmptyRequest's default instance, matching the
            // declared return type.
            UiComposables.updateAdditionalPreferencesMethod ?: MethodDescriptor.newBuilder<UserPreferences, EmptyRequest>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "UpdateAdditionalPreferences"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(UserPreferences.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()))
                    .build()
                    .also { UiComposables.updateAdditionalPreferencesMethod = it }
        }
        // Returns the EmptyRequest decoded by callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a UserProfile and returns a UserProfile, so one message type serves as both request
     * and response.
     */
    suspend fun updateProfile(request: UserProfile, headers: Metadata = Metadata()): UserProfile {
        // Caches in updateProfileMethod.
        val method = UiComposables.updateProfileMethod ?: synchronized(UiComposables::class.java) {
            // Both marshallers below come from UserProfile.getDefaultInstance(), since the builder
            // is typed MethodDescriptor<UserProfile, UserProfile>.
            UiComposables.updateProfileMethod ?: MethodDescriptor.newBuilder<UserProfile, UserProfile>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "UpdateProfile"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(UserProfile.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(UserProfile.getDefaultInstance()))
                    .build()
                    .also { UiComposables.updateProfileMethod = it }
        }
        // Returns the UserProfile from callUnary; it is a separate object from the request passed
        // in.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sent as "overdub.backend.Profiles/UploadAvatar". The Config request goes out as one unary
     * message, not a stream.
     */
    suspend fun uploadAvatar(request: Config, headers: Metadata = Metadata()): ImageInfo2 {
        // Caches in uploadAvatarMethod. The avatar call goes through the same build-once,
        // lock-on-first-use path as every other RPC here.
        val method = UiComposables.uploadAvatarMethod ?: synchronized(UiComposables::class.java) {
            // Request marshaller for Config and response marshaller for ImageInfo2, both from
            // default instances.
            UiComposables.uploadAvatarMethod ?: MethodDescriptor.newBuilder<Config, ImageInfo2>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "UploadAvatar"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Config.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(ImageInfo2.getDefaultInstance()))
                    .build()
                    .also { UiComposables.uploadAvatarMethod = it }
        }
        // Returns the ImageInfo2 decoded by callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a FlagSettings and returns a GemsResponse. That is not the GemsResponse2 type that
     * getGemsBalance returns.
     */
    suspend fun addGems(request: FlagSettings, headers: Metadata = Metadata()): GemsResponse {
        // Caches in addGemsMethod.
        val method = UiComposables.addGemsMethod ?: synchronized(UiComposables::class.java) {
            // Builds overdub.backend.Profiles/AddGems.
            UiComposables.addGemsMethod ?: MethodDescriptor.newBuilder<FlagSettings, GemsResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "AddGems"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(FlagSettings.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(GemsResponse.getDefaultInstance()))
                    .build()
                    .also { UiComposables.addGemsMethod = it }
        }
        // Returns the GemsResponse from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a PurchaseOrder and returns a BlankResponse.
     */
    suspend fun addGemsTransaction(request: PurchaseOrder, headers: Metadata = Metadata()): BlankResponse {
        // Caches in addGemsTransactionMethod, a field separate from addGemsMethod even though both
        // RPC names begin with AddGems.
        val method = UiComposables.addGemsTransactionMethod ?: synchronized(UiComposables::class.java) {
            // The full name is overdub.backend.Profiles/AddGemsTransaction.
            UiComposables.addGemsTransactionMethod ?: MethodDescriptor.newBuilder<PurchaseOrder, BlankResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "AddGemsTransaction"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(PurchaseOrder.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(BlankResponse.getDefaultInstance()))
                    .build()
                    .also { UiComposables.addGemsTransactionMethod = it }
        }
        // Returns the BlankResponse from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a LifetimePurchaseRequest and returns a LifetimePurchaseResponse.
     */
    suspend fun addLifetimePurchase(request: LifetimePurchaseRequest, headers: Metadata = Metadata()): LifetimePurchaseResponse {
        // Caches in addLifetimePurchaseMethod.
        val method = UiComposables.addLifetimePurchaseMethod ?: synchronized(UiComposables::class.java) {
            // Builds the AddLifetimePurchase descriptor with marshallers for its request and
            // response types.
            UiComposables.addLifetimePurchaseMethod ?: MethodDescriptor.newBuilder<LifetimePurchaseRequest, LifetimePurchaseResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "AddLifetimePurchase"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(LifetimePurchaseRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(LifetimePurchaseResponse.getDefaultInstance()))
                    .build()
                    .also { UiComposables.addLifetimePurchaseMethod = it }
        }
        // Returns the LifetimePurchaseResponse from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * AbstractStub calls this factory from withDeadline, withCallCredentials and its other with
     * methods to build a new stub with the changed CallOptions. The original stub is never
     * changed.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ProfilesCoroutineStub {
        // The copy shares the descriptor cache in UiComposables, so it does not rebuild any
        // descriptor already stored there.
        return ProfilesCoroutineStub(channel, callOptions)
    }

    /**
     * Takes an EmptyMessage3 and returns an Expiry.
     */
    suspend fun cancelStripeSubscription(request: EmptyMessage3, headers: Metadata = Metadata()): Expiry {
        // Caches in cancelStripeSubscriptionMethod.
        val method = UiComposables.cancelStripeSubscriptionMethod ?: synchronized(UiComposables::class.java) {
            // Builds overdub.backend.Profiles/CancelStripeSubscription with EmptyMessage3 as the
            // request marshaller and Expiry as the response marshaller.
            UiComposables.cancelStripeSubscriptionMethod ?: MethodDescriptor.newBuilder<EmptyMessage3, Expiry>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "CancelStripeSubscription"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyMessage3.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Expiry.getDefaultInstance()))
                    .build()
                    .also { UiComposables.cancelStripeSubscriptionMethod = it }
        }
        // Returns the Expiry from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends an ExpiryHolder and returns an OkResponse. Use the declared types, not the function
     * name, to decide what to put in the request.
     */
    suspend fun checkNickname(request: ExpiryHolder, headers: Metadata = Metadata()): OkResponse {
        // Caches in checkNicknameMethod.
        val method = UiComposables.checkNicknameMethod ?: synchronized(UiComposables::class.java) {
            // The RPC name is CheckNickname on overdub.backend.Profiles.
            UiComposables.checkNicknameMethod ?: MethodDescriptor.newBuilder<ExpiryHolder, OkResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "CheckNickname"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(ExpiryHolder.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(OkResponse.getDefaultInstance()))
                    .build()
                    .also { UiComposables.checkNicknameMethod = it }
        }
        // Returns the OkResponse from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a ProductIdMessage and returns a UrlMessage2.
     */
    suspend fun createCheckoutSession(request: ProductIdMessage, headers: Metadata = Metadata()): UrlMessage2 {
        // Caches in createCheckoutSessionMethod.
        val method = UiComposables.createCheckoutSessionMethod ?: synchronized(UiComposables::class.java) {
            // Builds overdub.backend.Profiles/CreateCheckoutSession.
            UiComposables.createCheckoutSessionMethod ?: MethodDescriptor.newBuilder<ProductIdMessage, UrlMessage2>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "CreateCheckoutSession"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(ProductIdMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(UrlMessage2.getDefaultInstance()))
                    .build()
                    .also { UiComposables.createCheckoutSessionMethod = it }
        }
        // Returns the UrlMessage2 from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Takes a com.google.protobuf.Empty request and returns an AuthToken, so callers pass
     * Empty.getDefaultInstance() or an equivalent empty message.
     */
    suspend fun createInvite(request: Empty, headers: Metadata = Metadata()): AuthToken {
        // Caches in createInviteMethod.
        val method = UiComposables.createInviteMethod ?: synchronized(UiComposables::class.java) {
            // The request marshaller uses Empty's default instance and the response marshaller
            // uses AuthToken's.
            UiComposables.createInviteMethod ?: MethodDescriptor.newBuilder<Empty, AuthToken>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "CreateInvite"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(AuthToken.getDefaultInstance()))
                    .build()
                    .also { UiComposables.createInviteMethod = it }
        }
        // Returns the AuthToken from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a SubscriptionInfo and returns a StripeSubscriptionResponse.
     */
    suspend fun createStripeSubscription(request: SubscriptionInfo, headers: Metadata = Metadata()): StripeSubscriptionResponse {
        // Caches in createStripeSubscriptionMethod.
        val method = UiComposables.createStripeSubscriptionMethod ?: synchronized(UiComposables::class.java) {
            // Builds the CreateStripeSubscription descriptor on the overdub.backend.Profiles
            // service.
            UiComposables.createStripeSubscriptionMethod ?: MethodDescriptor.newBuilder<SubscriptionInfo, StripeSubscriptionResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "CreateStripeSubscription"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(SubscriptionInfo.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(StripeSubscriptionResponse.getDefaultInstance()))
                    .build()
                    .also { UiComposables.createStripeSubscriptionMethod = it }
        }
        // Returns the StripeSubscriptionResponse from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Sends a CreateStripeUserRequest and returns a StripeUserId.
     */
    suspend fun createStripeUser(request: CreateStripeUserRequest, headers: Metadata = Metadata()): StripeUserId {
        // Caches in createStripeUserMethod.
        val method = UiComposables.createStripeUserMethod ?: synchronized(UiComposables::class.java) {
            // The full name is overdub.backend.Profiles/CreateStripeUser.
            UiComposables.createStripeUserMethod ?: MethodDescriptor.newBuilder<CreateStripeUserRequest, StripeUserId>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "CreateStripeUser"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(CreateStripeUserRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(StripeUserId.getDefaultInstance()))
                    .build()
                    .also { UiComposables.createStripeUserMethod = it }
        }
        // Returns the StripeUserId from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Empty in and Empty out. Only the full method name Delete tells this descriptor apart from
     * deleteAvatar's, which has identical types.
     */
    suspend fun delete(request: Empty, headers: Metadata = Metadata()): Empty {
        // Caches in deleteMethod. Storing this descriptor in deleteAvatarMethod instead, or the
        // other way round, would still compile but would send each function's call to the other
        // RPC.
        val method = UiComposables.deleteMethod ?: synchronized(UiComposables::class.java) {
            // Builds overdub.backend.Profiles/Delete with Empty marshallers on both sides.
            UiComposables.deleteMethod ?: MethodDescriptor.newBuilder<Empty, Empty>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "Delete"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .build()
                    .also { UiComposables.deleteMethod = it }
        }
        // Returns the Empty from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Empty in and Empty out under the RPC name DeleteAvatar. The types are the same as delete's,
     * so keep the name string and cache field paired correctly.
     */
    suspend fun deleteAvatar(request: Empty, headers: Metadata = Metadata()): Empty {
        // Caches in deleteAvatarMethod.
        val method = UiComposables.deleteAvatarMethod ?: synchronized(UiComposables::class.java) {
            // Builds overdub.backend.Profiles/DeleteAvatar.
            UiComposables.deleteAvatarMethod ?: MethodDescriptor.newBuilder<Empty, Empty>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "DeleteAvatar"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .build()
                    .also { UiComposables.deleteAvatarMethod = it }
        }
        // Returns the Empty from callUnary.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }

    /**
     * Takes an Empty request and returns AvatarUrls.
     */
    suspend fun getAIAvatars(request: Empty, headers: Metadata = Metadata()): AvatarUrls {
        // Caches in getAIAvatarsMethod, the last of the per-RPC descriptor fields this stub reads.
        val method = UiComposables.getAIAvatarsMethod ?: synchronized(UiComposables::class.java) {
            // The full name is overdub.backend.Profiles/GetAIAvatars, with AvatarUrls' default
            // instance supplying the response parser.
            UiComposables.getAIAvatarsMethod ?: MethodDescriptor.newBuilder<Empty, AvatarUrls>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.Profiles", "GetAIAvatars"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(AvatarUrls.getDefaultInstance()))
                    .build()
                    .also { UiComposables.getAIAvatarsMethod = it }
        }
        // Returns the AvatarUrls from callUnary. As with every function here, any exception it
        // throws reaches the caller unchanged.
        return ComposeUiHelpers.callUnary(channel, method, request, callOptions, headers)
    }
}
