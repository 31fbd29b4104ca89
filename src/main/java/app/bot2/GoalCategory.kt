/*
 * Emoji-and-text pair used as a Goal's optional category; it parcels as two strings in field order
 * and serializes through GoalCategorySerializer.
 */
package app.bot2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = GoalCategorySerializer::class)
data class GoalCategory(
    val emoji: String,
    val description: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.emoji)
        dest.writeString(this.description)
    }

    companion object {
        @JvmField val CREATOR = app.paymentsheet.parcel.ParcelCreatorFactory(18)
    }
}
