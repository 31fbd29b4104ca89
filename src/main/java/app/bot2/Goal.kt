/*
 * Immutable goal record that is both Parcelable, through the writeToParcel below, and serializable
 * through GoalSerializer. The two encodings are kept separately, so a new constructor field has to
 * be added to each of them.
 */
package app.bot2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = GoalSerializer::class)
data class Goal(
    val id: Long,
    val uniqueId: Long,
    val description: String,
    val completed: Boolean,
    val url: String,
    val category: GoalCategory?,
    val unlockGoalImagePrice: Long?,
    val isRare: Boolean,
    val imageLockedByGems: Boolean,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * A Parcel is read back in sequence, so any reader must take fields in exactly this order.
     * Booleans are written as Int 1 or 0, and each nullable field is preceded by an Int flag: 0
     * with nothing after it, or 1 followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeLong(this.uniqueId)
        dest.writeString(this.description)
        dest.writeInt(if (this.completed) 1 else 0)
        dest.writeString(this.url)
        if (this.category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The category's two strings are written inline into the same parcel, not as a
            // separately tagged Parcelable.
            this.category.writeToParcel(dest, flags)
        }
        if (this.unlockGoalImagePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.unlockGoalImagePrice)
        }
        dest.writeInt(if (this.isRare) 1 else 0)
        dest.writeInt(if (this.imageLockedByGems) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = app.paymentsheet.parcel.ParcelCreatorFactory(17)
    }
}
