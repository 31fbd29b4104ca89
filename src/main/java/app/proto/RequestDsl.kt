/*
 * Every function takes the path: default instance, toBuilder(), cast to the block's builder type,
 * apply the block, build(), cast back to the message type. Calls share no state, so fields the
 * block leaves unset keep their default values. If toBuilder() yields a class other than the cast
 * target, the call throws ClassCastException before the block runs.
 */
package app.proto

/*
 * Request builders under the names the repositories call (getGalleryRequest { … }, profileQuery { … }, …).
 * Each function builds one request message the way protoc's Kotlin DSL does: the block sets
 * fields on a fresh builder, and the built message is returned.
 */

inline fun addLifetimePurchaseRequest(block: LifetimePurchaseRequestBuilder.() -> Unit): LifetimePurchaseRequest =
    (LifetimePurchaseRequest.getDefaultInstance().toBuilder() as LifetimePurchaseRequestBuilder).apply(block).build() as LifetimePurchaseRequest

/**
 * Starts from getEmptyInstance(), and the block runs on a GoalStatusBuilder. The result is cast to
 * AvatarRequest, so build() must yield that class.
 */
inline fun avatarRequest(block: GoalStatusBuilder.() -> Unit): AvatarRequest =
    (AvatarRequest.getEmptyInstance().toBuilder() as GoalStatusBuilder).apply(block).build() as AvatarRequest

inline fun config(block: ConfigBuilder.() -> Unit): Config =
    (Config.getDefaultInstance().toBuilder() as ConfigBuilder).apply(block).build() as Config

inline fun extendedData(block: ReservedMessageBuilder.() -> Unit): ReservedMessage =
    (ReservedMessage.getDefaultInstance().toBuilder() as ReservedMessageBuilder).apply(block).build() as ReservedMessage

/**
 * With an empty block nothing is written, so the result carries the same field values as
 * EmptyAck's default instance.
 */
inline fun emptyRequest(block: EmptyAckBuilder.() -> Unit): EmptyAck =
    (EmptyAck.getDefaultInstance().toBuilder() as EmptyAckBuilder).apply(block).build() as EmptyAck

inline fun generateGreetingRequest(block: GenerateGreetingRequestBuilder.() -> Unit): GenerateGreetingRequest =
    (GenerateGreetingRequest.getDefaultInstance().toBuilder() as GenerateGreetingRequestBuilder).apply(block).build() as GenerateGreetingRequest

inline fun getGalleryRequest(block: GetGalleryRequestBuilder.() -> Unit): GetGalleryRequest =
    (GetGalleryRequest.getDefaultInstance().toBuilder() as GetGalleryRequestBuilder).apply(block).build() as GetGalleryRequest

inline fun getInterestsRequest(block: InterestsRequestBuilder.() -> Unit): InterestsRequest =
    (InterestsRequest.getDefaultInstance().toBuilder() as InterestsRequestBuilder).apply(block).build() as InterestsRequest

inline fun getOnboardingBotsRequest(block: GetOnboardingBotsRequestBuilder.() -> Unit): GetOnboardingBotsRequest =
    (GetOnboardingBotsRequest.getDefaultInstance().toBuilder() as GetOnboardingBotsRequestBuilder).apply(block).build() as GetOnboardingBotsRequest

inline fun getVoicesPresetsSmartRequest(block: GetVoicesPresetsSmartRequestBuilder.() -> Unit): GetVoicesPresetsSmartRequest =
    (GetVoicesPresetsSmartRequest.getDefaultInstance().toBuilder() as GetVoicesPresetsSmartRequestBuilder).apply(block).build() as GetVoicesPresetsSmartRequest

inline fun guestOptions(block: GuestOptionsBuilder.() -> Unit): GuestOptions =
    (GuestOptions.defaultInstance().toBuilder() as GuestOptionsBuilder).apply(block).build() as GuestOptions

inline fun imageGenerationRequest(block: ImageGenerationRequestBuilder.() -> Unit): ImageGenerationRequest =
    (ImageGenerationRequest.getDefaultInstance().toBuilder() as ImageGenerationRequestBuilder).apply(block).build() as ImageGenerationRequest

/**
 * The block's receiver is ChatListEmpty, the class the ListBotsRequest builder is cast to here.
 * build() must return a ListBotsRequest, or the final cast throws.
 */
inline fun listBotsRequest(block: ChatListEmpty.() -> Unit): ListBotsRequest =
    (ListBotsRequest.getDefaultInstance().toBuilder() as ChatListEmpty).apply(block).build() as ListBotsRequest

inline fun pagedUserRequest(block: PagedUserRequestBuilder.() -> Unit): PagedUserRequest =
    (PagedUserRequest.getEmptyInstance().toBuilder() as PagedUserRequestBuilder).apply(block).build() as PagedUserRequest

inline fun profileQuery(block: ProfileQueryBuilder.() -> Unit): ProfileQuery =
    (ProfileQuery.defaultInstance().toBuilder() as ProfileQueryBuilder).apply(block).build() as ProfileQuery

/**
 * Pairs with ProfileRequestBuilder. A block such as { setIsPremium(true) } triggers copyOnWrite()
 * on the first write, so the shared default instance keeps its own value.
 */
inline fun profileRequest(block: ProfileRequestBuilder.() -> Unit): ProfileRequest =
    (ProfileRequest.getDefaultInstance().toBuilder() as ProfileRequestBuilder).apply(block).build() as ProfileRequest

/**
 * Returns an EmptyResponse. It starts from getBlankInstance() and is built through an
 * EmptyResponseBuilder.
 */
inline fun profileSubscriptionStatusRequest(block: EmptyResponseBuilder.() -> Unit): EmptyResponse =
    (EmptyResponse.getBlankInstance().toBuilder() as EmptyResponseBuilder).apply(block).build() as EmptyResponse

/**
 * Pairs with SearchUsersRequestBuilder. For example, { setNickname("x"); setLimit(20) } yields
 * nickname "x" and limit 20, with the cursor left at the empty string.
 */
inline fun searchProfilesRequest(block: SearchUsersRequestBuilder.() -> Unit): SearchUsersRequest =
    (SearchUsersRequest.getDefaultInstance().toBuilder() as SearchUsersRequestBuilder).apply(block).build() as SearchUsersRequest

inline fun updateOblaRixRequest(block: UpdateOblaRixRequestBuilder.() -> Unit): UpdateOblaRixRequest =
    (UpdateOblaRixRequest.getDefaultInstance().toBuilder() as UpdateOblaRixRequestBuilder).apply(block).build() as UpdateOblaRixRequest

/**
 * Builds a VisibilitySetting through a BooleanFlagBuilder. As in the other functions, the final
 * cast fails if build() returns another class.
 */
inline fun visibilitySetting(block: BooleanFlagBuilder.() -> Unit): VisibilitySetting =
    (VisibilitySetting.getDefaultInstance().toBuilder() as BooleanFlagBuilder).apply(block).build() as VisibilitySetting
