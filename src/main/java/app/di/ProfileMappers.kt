package app.di

import app.profile3.ProfileEntity
import app.profile4.Gender
import app.profile4.LifetimePurchase
import app.profile4.Profile
import app.profile4.ProfileInfo
import app.proto.Interest
import app.proto.ProductType
import app.proto.UserProfile
import app.proto.UserProfileBuilder
import com.google.protobuf.ListValue
import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value
import kotlin.coroutines.cancellation.CancellationException

/*
 * The profile repository's mappers between the server's messages, the app's Profile and the
 * profiles table.
 */

/** One interest of the catalogue or of a user: its id, name and emoji. */
data class Interested(val id: String, val name: String, val emoji: String)

fun Interest.toInterest(): Interested = Interested(id, name, emoji)

/** Milliseconds since the epoch. */
fun Timestamp.toLocalTimestamp(): Long = seconds * 1000 + nanos / 1_000_000

/** The server leaves unset texts empty and unset numbers 0; the app keeps those as null. */
fun UserProfile.toLocalProfile(): Profile = Profile(
    id = id,
    emoji = emoji,
    fullName = fullname,
    info = ProfileInfo(bio, instagram, tiktok, youtube, phone),
    nickname = nickname.ifEmpty { null },
    avatar = avatar.ifEmpty { null },
    miniAvatar = miniAvatar.ifEmpty { null },
    isBot = isBot,
    age = age.takeIf { it != 0 },
    isBlocked = isBlocked,
    amIBlocked = amIBlocked,
    gender = Gender.parseGender(gender.ifEmpty { null }),
    isHidden = isHidden,
    isOnline = isOnline,
    isPremium = isPremium,
    availableOnlyForPremiumUsers = availableOnlyForPremiumUsers,
    lifetimePurchases = lifetimePurchasesAdapter.map {
        when (it) {
            ProductType.BOTS_PACK -> LifetimePurchase.BOTS_PACK
            ProductType.LIFETIME_SUBSCRIPTION -> LifetimePurchase.LIFETIME_SUBSCRIPTION
            else -> LifetimePurchase.UNRECOGNIZED
        }
    },
    created = created.takeIf { it != Timestamp.getDefaultInstance() }?.toLocalTimestamp(),
    preferVoiceMessages = preferVoiceMessages,
    onboardingBotUserId = onboardingBotUserId.takeIf { it != 0L },
    tagline = tagline,
    ownerId = ownerId.takeIf { it != 0L },
    isShadowBanned = isShadowBanned,
    preferNoImages = preferNoImages,
    refImageUrl = refImageUrl.ifEmpty { null },
    stripeUserId = stripeUserId.ifEmpty { null },
    waveUserId = web2WaveId.ifEmpty { null },
    paymentProvider = paymentProvider.ifEmpty { null },
    paymentUserId = paymentUserId.ifEmpty { null },
    additionalPreferences = additionalPreferences.fieldsMap.mapValues { it.value.stringValue }.ifEmpty { null },
)

/**
 * The fields of this profile that its owner may change, as an UpdateProfile request. [updates]
 * are additional preferences sent with it, on top of those the profile holds.
 */
fun Profile.toProto(updates: Map<String, Any?>?): UserProfile {
    val builder = UserProfile.getDefaultInstance().toBuilder() as UserProfileBuilder
    builder.setId(id)
    builder.setEmoji(emoji)
    builder.setFullname(fullName)
    info?.let {
        builder.setBio(it.bio)
        builder.setInstagram(it.instagramNickname)
        builder.setTiktok(it.tikTokNickname)
        builder.setYoutube(it.youtubeNickname)
        builder.setPhone(it.phone)
    }
    nickname?.let { builder.setNickname(it) }
    avatar?.let { builder.setAvatar(it) }
    miniAvatar?.let { builder.setMiniAvatar(it) }
    age?.let { builder.setAge(it) }
    gender?.let { builder.setGender(it.name.lowercase()) }
    preferVoiceMessages?.let { builder.setPreferVoiceMessages(it) }
    preferNoImages?.let { builder.setPreferNoImages(it) }
    onboardingBotUserId?.let { builder.setOnboardingBotUserId(it) }
    ownerId?.let { builder.setOwnerId(it) }
    builder.setTagline(tagline)
    refImageUrl?.let { builder.setRefImageUrl(it) }
    stripeUserId?.let { builder.setStripeUserId(it) }
    waveUserId?.let { builder.setWeb2WaveId(it) }
    paymentProvider?.let { builder.setPaymentProvider(it) }
    paymentUserId?.let { builder.setPaymentUserId(it) }
    val preferences = additionalPreferences.orEmpty() + updates.orEmpty()
    if (preferences.isNotEmpty()) {
        val struct = Struct.newBuilder()
        for ((key, value) in preferences) {
            struct.putFields(key, Value.newBuilder().setStringValue(value?.toString() ?: "").build())
        }
        builder.setAdditionalPreferences(struct.build())
    }
    return builder.build() as UserProfile
}

/** The row of the profiles table that keeps this profile. */
fun Profile.toDataModel(): ProfileEntity = ProfileEntity(
    profileId = id,
    name = fullName,
    isBot = isBot,
    nickname = nickname,
    avatarUrl = avatar,
    bio = info?.bio,
    age = age,
    instagramNickname = info?.instagramNickname,
    tikTokNickname = info?.tikTokNickname,
    youtubeNickname = info?.youtubeNickname,
    isBlocked = isBlocked,
    amIBlocked = amIBlocked,
    isOnline = isOnline,
    isPremium = isPremium,
    miniAvatar = miniAvatar,
    isPremiumBot = availableOnlyForPremiumUsers,
    tagline = tagline,
    ownerId = ownerId,
    isShadowBanned = isShadowBanned,
    gender = gender,
    refImageUrl = refImageUrl,
    stripeUserId = stripeUserId,
    waveUserId = waveUserId,
    paymentProvider = paymentProvider,
    paymentUserId = paymentUserId,
)

/** A profile the server has given: it has its id and nickname. */
val Profile.isComplete: Boolean
    get() = id != 0L && !nickname.isNullOrEmpty()

/** Runs [block] and gives its failure as a result, except a cancellation, which goes on. */
suspend fun <T> runCatchingExceptCancellation(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/** A protobuf Struct of these entries: numbers as numbers, lists as lists, anything else as its text. */
fun Map<String, Any>.toProtoStruct(): Struct {
    fun valueOf(value: Any?): Value = when (value) {
        is Number -> Value.newBuilder().setNumberValue(value.toDouble()).build()
        is List<*> -> Value.newBuilder().setListValue(ListValue.newBuilder().addAllValues(value.map(::valueOf))).build()
        else -> Value.newBuilder().setStringValue(value?.toString() ?: "").build()
    }
    return Struct.newBuilder().putAllFields(mapValues { valueOf(it.value) }).build()
}
