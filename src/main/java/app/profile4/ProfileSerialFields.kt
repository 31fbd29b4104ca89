@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.profile4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/** The element type of Profile.lifetimePurchases, as ProfileSerializer names it. */
typealias ItemCode = LifetimePurchase

// Only the slots ProfileSerializer reads are filled; the other elements use built-in serializers.
@Suppress("UNCHECKED_CAST")
private val profileChildSerializers = arrayOfNulls<KSerializer<*>>(31).also {
    it[11] = Gender.serializer()
    it[16] = ListSerializer(LifetimePurchase.serializer())
    it[27] = MapSerializer(String.serializer(), String.serializer())
} as Array<KSerializer<*>>

/** The element serializers ProfileSerializer takes by index: gender, lifetimePurchases, additionalPreferences. */
val Profile.Companion.childSerializers: Array<KSerializer<*>>
    get() = profileChildSerializers

/**
 * Builds a Profile from decoded elements; bit i of seen0 is set when element i was present.
 * id, emoji and fullName are required, the others fall back to the constructor's defaults.
 * displayAvatar is derived by Profile itself from miniAvatar and avatar.
 */
@Suppress("UNUSED_PARAMETER")
fun Profile(
    seen0: Int,
    id: Long,
    emoji: String?,
    fullName: String?,
    info: ProfileInfo?,
    nickname: String?,
    avatar: String?,
    miniAvatar: String?,
    isBot: Boolean,
    age: Int?,
    isBlocked: Boolean,
    amIBlocked: Boolean,
    gender: Gender?,
    isHidden: Boolean,
    isOnline: Boolean,
    isPremium: Boolean,
    availableOnlyForPremiumUsers: Boolean,
    lifetimePurchases: List<LifetimePurchase>?,
    created: Long?,
    preferVoiceMessages: Boolean?,
    onboardingBotUserId: Long?,
    tagline: String?,
    ownerId: Long?,
    isShadowBanned: Boolean,
    preferNoImages: Boolean?,
    refImageUrl: String?,
    stripeUserId: String?,
    waveUserId: String?,
    additionalPreferences: Map<String, String>?,
    paymentProvider: String?,
    paymentUserId: String?,
    displayAvatar: String?,
): Profile {
    if (seen0 and 0x7 != 0x7) throwMissingFieldException(seen0, 0x7, ProfileSerializer.descriptor)
    return Profile(
        id, emoji!!, fullName!!, info, nickname, avatar, miniAvatar, isBot, age, isBlocked, amIBlocked, gender,
        isHidden, isOnline, isPremium, availableOnlyForPremiumUsers, lifetimePurchases ?: emptyList(), created,
        preferVoiceMessages, onboardingBotUserId, tagline ?: "", ownerId, isShadowBanned, preferNoImages,
        refImageUrl, stripeUserId, waveUserId, additionalPreferences, paymentProvider, paymentUserId
    )
}

/** Builds a ProfileInfo from decoded elements; absent ones keep their empty default. */
@Suppress("UNUSED_PARAMETER")
fun ProfileInfo(
    seen0: Int,
    bio: String?,
    instagramNickname: String?,
    tikTokNickname: String?,
    youtubeNickname: String?,
    phone: String?,
): ProfileInfo = ProfileInfo(bio ?: "", instagramNickname ?: "", tikTokNickname ?: "", youtubeNickname ?: "", phone ?: "")

/** The profile's id under the name its serializer and many callers use ("id" on the wire). */
val Profile.userId: UserId
    get() = id
