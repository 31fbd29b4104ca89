package app.model.screen

import android.os.Parcel

/** The paywall screens that a purchase is reported from. */
object ScreenKind {
    val Special: ParcelableOrigin = object : ParcelableOrigin("paywall_special_offer") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
