package app.profile4

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class Local(
    val character: LocalOnboardingCharacter,
    val avatarRes: Int
) : GenerationState() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Local> = object : Parcelable.Creator<Local> {
            // valueOf throws if the stored name is no longer a LocalOnboardingCharacter constant.
            override fun createFromParcel(parcel: Parcel): Local = Local(
                character = LocalOnboardingCharacter.valueOf(parcel.readString()!!),
                avatarRes = parcel.readInt()
            )

            override fun newArray(size: Int): Array<Local?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    /**
     * Writes the name then the id; createFromParcel reads them in that order, so both sides must
     * change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(character.name)
        out.writeInt(avatarRes)
    }
}
