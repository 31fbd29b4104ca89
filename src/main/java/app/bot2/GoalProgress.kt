/*
 * Pairs an id with a float progress value; it parcels as a long followed by a float and serializes
 * through GoalProgressSerializer.
 */
package app.bot2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = GoalProgressSerializer::class)
data class GoalProgress(
    val id: Long,
    val progress: Float
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeFloat(this.progress)
    }

    companion object {
        @JvmField val CREATOR = app.paymentsheet.parcel.ParcelCreatorFactory(20)
    }
}
