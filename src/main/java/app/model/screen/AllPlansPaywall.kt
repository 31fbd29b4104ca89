/*
 * Singleton paywall origin with source name paywall_all_plans. It writes one int when parcelled
 * and restores through a ParcelableCreator built with index 26, cast to this type.
 */
package app.model.screen

import app.parcel.ParcelableCreator
import android.os.Parcel
import android.os.Parcelable

internal data object AllPlansPaywall :
    ParcelableOrigin("paywall_all_plans") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<AllPlansPaywall> =
        ParcelableCreator(26) as Parcelable.Creator<AllPlansPaywall>
}
