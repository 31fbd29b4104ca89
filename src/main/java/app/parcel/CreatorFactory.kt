/*
 * Rebuilds profile models from a Parcel: the type number picks an image resource, a message
 * streak, a profile or profile info, and createFromParcel and newArray switch on it in step. The
 * profile reader calls the profile-info, flag and string-map readers, so nested values are read
 * inline from the same parcel stream. Optional fields are framed by a presence flag int. Any type
 * other than 15, 16, 21 or 22 throws IllegalArgumentException from either method.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.profile4.ImageResource
import app.profile4.LifetimePurchase
import app.profile4.MessageStreak
import app.profile4.Profile
import app.profile4.ProfileInfo

/**
 * One Parcelable.Creator shared by the profile models; type picks the class. Each branch reads
 * the fields in the order that class's writeToParcel writes them.
 */
class CreatorFactory<T>(private val type: Int) : Parcelable.Creator<T> {

    /**
     * The branches build different classes, so the result is cast to T unchecked; a type number
     * that doesn't match T fails only where the caller uses the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        // The image id is optional: an int 0 gives null, otherwise the next int is the id.
        15 -> ImageResource(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
        16 -> MessageStreak(readStringMap(parcel))
        21 -> readProfile(parcel)
        22 -> readProfileInfo(parcel)
        else -> throw IllegalArgumentException("No creator for type $type")
    } as T

    /**
     * Array element types follow the same numbers, so an array can hold what createFromParcel
     * builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        15 -> arrayOfNulls<ImageResource>(size)
        16 -> arrayOfNulls<MessageStreak>(size)
        21 -> arrayOfNulls<Profile>(size)
        22 -> arrayOfNulls<ProfileInfo>(size)
        else -> throw IllegalArgumentException("No creator for type $type")
    } as Array<T?>

    /**
     * Written as a count, then that many key and value strings; for example, a count of 2 reads
     * four strings. LinkedHashMap keeps parcel order, and a null key or value throws.
     */
    private fun readStringMap(parcel: Parcel): Map<String, String> {
        val size = parcel.readInt()
        val map = LinkedHashMap<String, String>(size)
        repeat(size) { map[parcel.readString()!!] = parcel.readString()!! }
        return map
    }

    /**
     * All five fields are required strings; a null for any of them throws NullPointerException.
     */
    private fun readProfileInfo(parcel: Parcel) = ProfileInfo(
        bio = parcel.readString()!!,
        instagramNickname = parcel.readString()!!,
        tikTokNickname = parcel.readString()!!,
        youtubeNickname = parcel.readString()!!,
        phone = parcel.readString()!!
    )

    /**
     * Any nonzero int counts as true.
     */
    private fun readFlag(parcel: Parcel) = parcel.readInt() != 0

    /**
     * Nullable numbers, the info, the gender and the map each sit behind a flag. The nullable
     * Booleans take two flags, presence then value. Gender and purchases are read as enum names,
     * so an unknown name throws from valueOf. Purchases come as a count followed by that many
     * names.
     */
    private fun readProfile(parcel: Parcel) = Profile(
        id = parcel.readLong(),
        emoji = parcel.readString()!!,
        fullName = parcel.readString()!!,
        info = if (readFlag(parcel)) readProfileInfo(parcel) else null,
        nickname = parcel.readString(),
        avatar = parcel.readString(),
        miniAvatar = parcel.readString(),
        isBot = readFlag(parcel),
        age = if (readFlag(parcel)) parcel.readInt() else null,
        isBlocked = readFlag(parcel),
        amIBlocked = readFlag(parcel),
        gender = if (readFlag(parcel)) app.profile4.Gender.valueOf(parcel.readString()!!) else null,
        isHidden = readFlag(parcel),
        isOnline = readFlag(parcel),
        isPremium = readFlag(parcel),
        availableOnlyForPremiumUsers = readFlag(parcel),
        lifetimePurchases = List(parcel.readInt()) { LifetimePurchase.valueOf(parcel.readString()!!) },
        created = if (readFlag(parcel)) parcel.readLong() else null,
        preferVoiceMessages = if (readFlag(parcel)) readFlag(parcel) else null,
        onboardingBotUserId = if (readFlag(parcel)) parcel.readLong() else null,
        tagline = parcel.readString()!!,
        ownerId = if (readFlag(parcel)) parcel.readLong() else null,
        isShadowBanned = readFlag(parcel),
        preferNoImages = if (readFlag(parcel)) readFlag(parcel) else null,
        refImageUrl = parcel.readString(),
        stripeUserId = parcel.readString(),
        waveUserId = parcel.readString(),
        additionalPreferences = if (readFlag(parcel)) readStringMap(parcel) else null,
        paymentProvider = parcel.readString(),
        paymentUserId = parcel.readString(),
        isFemaleWithoutRoleplay = readFlag(parcel)
    )
}
