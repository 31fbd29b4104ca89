/*
 * Carries a purchased gem count with its price text. It can be serialized under a fixed serial
 * name and is parcelable for passing between Android components.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cytero.rolechat.domain.billing.GemsPurchasedInfo")
data class GemsPurchasedInfo(
    val count: Int,
    val price: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GemsPurchasedInfo> = object : Parcelable.Creator<GemsPurchasedInfo> {
            override fun createFromParcel(parcel: Parcel): GemsPurchasedInfo {
                // Reads count, then price, in the order writeToParcel writes them. The !! throws
                // if the parcel yields a null string.
                return GemsPurchasedInfo(
                    parcel.readInt(),
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GemsPurchasedInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
