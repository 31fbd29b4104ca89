/*
 * Pairs an onboarding Character with an avatar resource id as a GenerationState that supports both
 * kotlinx serialization and Parcelable. writeToParcel stores the character's enum name and then
 * avatarRes, and CREATOR reads them back in that same order.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class LocalOnboardingCharacter(
    val character: Character,
    val avatarRes: Int
) : GenerationState() {
    companion object {
        val childSerializers: Array<KSerializer<*>> = arrayOf(Character.serializer())

        @JvmField
        val CREATOR: Parcelable.Creator<LocalOnboardingCharacter> = object : Parcelable.Creator<LocalOnboardingCharacter> {
            // valueOf throws if the stored name is no longer a Character constant.
            override fun createFromParcel(parcel: Parcel): LocalOnboardingCharacter = LocalOnboardingCharacter(
                character = Character.valueOf(parcel.readString()!!),
                avatarRes = parcel.readInt()
            )

            override fun newArray(size: Int): Array<LocalOnboardingCharacter?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    /**
     * The write order must match createFromParcel, a string then an int; swapping them would
     * misread both fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(character.name)
        out.writeInt(avatarRes)
    }
}
