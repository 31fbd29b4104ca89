/*
 * Holds a user's bio, social nicknames and phone, each defaulting to an empty string; it is
 * serialized through ProfileInfoSerializer and parceled as five strings.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

@kotlinx.serialization.Serializable(with = ProfileInfoSerializer::class)
data class ProfileInfo(
    val bio: String = "",

    val instagramNickname: String = "",
    val tikTokNickname: String = "",
    val youtubeNickname: String = "",

    val phone: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInfo> = CreatorFactory(22)

        /**
         * Declared inside the companion, so callers need that scope; it returns a copy with only
         * bio changed.
         */
        fun ProfileInfo.withBio(bio: String) = copy(bio = bio)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "Info(bio=$bio, instagramNickname=$instagramNickname, tikTokNickname=$tikTokNickname, " +
            "youtubeNickname=$youtubeNickname, phone=$phone)"

    /**
     * No null flags are needed because every field is non-null; Profile embeds these five strings
     * right after its own presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bio)
        dest.writeString(instagramNickname)
        dest.writeString(tikTokNickname)
        dest.writeString(youtubeNickname)
        dest.writeString(phone)
    }
}
