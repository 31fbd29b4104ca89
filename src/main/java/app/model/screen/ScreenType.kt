package app.model.screen

import android.os.Parcel

/** The paywall types that a paywall's events are reported under. */
object ScreenType {
    val Special: ParcelableOrigin = object : ParcelableOrigin("special_offer") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
