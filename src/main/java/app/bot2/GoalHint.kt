/*
 * Hint record with an id, a price and text; it parcels as two longs and then a string, in that
 * order, and serializes through GoalHintSerializer.
 */
package app.bot2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = GoalHintSerializer::class)
data class GoalHint(
    val id: Long,
    val price: Long,
    val text: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeLong(this.price)
        dest.writeString(this.text)
    }

    companion object {
        @JvmField val CREATOR = app.paymentsheet.parcel.ParcelCreatorFactory(19)
    }
}
