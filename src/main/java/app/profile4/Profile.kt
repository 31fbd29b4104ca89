/*
 * Holds one user's profile, read and written in two ways: kotlinx.serialization goes through
 * ProfileSerializer, and Android parceling goes through the hand-written writeToParcel, with
 * CREATOR reading it back. The parcel has no field names or version, so the bytes are correct only
 * while the reading side takes fields in exactly the order and shape that writeToParcel puts them.
 * Derived values such as displayAvatar are computed in the constructor, so copy() recomputes them.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

/**
 * Because a custom serializer is named here, the plugin generates none, so a new constructor field
 * is not serialized unless ProfileSerializer handles it.
 */
@kotlinx.serialization.Serializable(with = ProfileSerializer::class)
data class Profile constructor(
    val id: UserId,
    val emoji: String,
    val fullName: String,

    val info: ProfileInfo? = null,

    val nickname: String? = null,
    val avatar: String? = null,
    val miniAvatar: String? = null,
    val isBot: Boolean = false,
    val age: Int? = null,
    val isBlocked: Boolean = false,
    val amIBlocked: Boolean = false,
    val gender: Gender? = null,

    val isHidden: Boolean = false,
    val isOnline: Boolean = false,

    val isPremium: Boolean = false,
    val availableOnlyForPremiumUsers: Boolean = false,
    val lifetimePurchases: List<LifetimePurchase> = emptyList(),

    val created: Millis? = null,
    val preferVoiceMessages: Boolean? = null,
    val onboardingBotUserId: UserId? = null,

    val tagline: String = "",
    val ownerId: UserId? = null,
    val isShadowBanned: Boolean = false,
    val preferNoImages: Boolean? = null,
    val refImageUrl: String? = null,
    val stripeUserId: String? = null,
    val waveUserId: String? = null,

    val additionalPreferences: Map<String, String>? = null,

    val paymentProvider: String? = null,
    val paymentUserId: String? = null,

    /** Set from onboarding's answers (ApplyOnboardingSettings): a female user who looks for neither role-play nor love. */
    val isFemaleWithoutRoleplay: Boolean = false,
) : Parcelable {

    // Mini avatar when it is set and not blank, the full avatar otherwise
    val displayAvatar: String? = miniAvatar.takeIf { !it.isNullOrBlank() } ?: avatar

    // The id under the name that most callers read it by.
    val userId: UserId get() = id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = CreatorFactory(21)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout rule: each nullable non-string field is an int flag (0 for null, 1 for present),
     * followed by the value only when present; Booleans are ints 1 or 0; strings go in bare
     * because writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(emoji)
        dest.writeString(fullName)
        // ProfileInfo's fields are written inline rather than through writeParcelable, so no class
        // name is stored and the reader must call ProfileInfo's own reading directly.
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeString(miniAvatar)
        dest.writeInt(if (isBot) 1 else 0)
        // An age of 25 writes 1 then 25; null writes only 0.
        if (age == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(age)
        }
        dest.writeInt(if (isBlocked) 1 else 0)
        dest.writeInt(if (amIBlocked) 1 else 0)
        // Written by constant name, so renaming a Gender constant changes what is written and what
        // the reader must match.
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (availableOnlyForPremiumUsers) 1 else 0)
        // Count first, then one name per element; an empty list writes just 0.
        dest.writeInt(lifetimePurchases.size)
        for (element in lifetimePurchases) {
            dest.writeString(element.name)
        }
        if (created == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(created)
        }
        // A nullable Boolean takes two ints: null gives 0, true gives 1, 1, and false gives 1, 0.
        if (preferVoiceMessages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (preferVoiceMessages) 1 else 0)
        }
        if (onboardingBotUserId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(onboardingBotUserId)
        }
        dest.writeString(tagline)
        if (ownerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(ownerId)
        }
        dest.writeInt(if (isShadowBanned) 1 else 0)
        if (preferNoImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (preferNoImages) 1 else 0)
        }
        dest.writeString(refImageUrl)
        dest.writeString(stripeUserId)
        dest.writeString(waveUserId)
        // A null map writes 0 and an empty map writes 1, 0; otherwise the size is followed by
        // key/value pairs in the map's iteration order.
        if (additionalPreferences == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additionalPreferences.size)
            for (element in additionalPreferences.entries) {
                dest.writeString(element.key)
                dest.writeString(element.value)
            }
        }
        dest.writeString(paymentProvider)
        dest.writeString(paymentUserId)
        // Last field: a new field can be appended here as long as the reader adds it at the same
        // position.
        dest.writeInt(if (isFemaleWithoutRoleplay) 1 else 0)
    }
}
