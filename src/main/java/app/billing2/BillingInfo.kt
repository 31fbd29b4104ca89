/*
 * Pairs a user id with a billing type. The pair can be serialized with kotlinx.serialization under
 * a fixed serial name and passed in Android parcels.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cytero.rolechat.domain.billing.BillingInfo")
data class BillingInfo(
    val userId: String,
    val billingType: BillingType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(userId)
        // The enum is written by its name. createFromParcel must read the fields in this same
        // order, and valueOf throws if the name matches no constant.
        writeString(billingType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingInfo> = object : Parcelable.Creator<BillingInfo> {
            override fun createFromParcel(parcel: Parcel): BillingInfo {
                return BillingInfo(
                    parcel.readString()!!,
                    BillingType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<BillingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
