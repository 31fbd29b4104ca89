package app.model.screen

import android.os.Parcel

/** The screen sources that a paywall is opened from. */
object PaywallSource {
    val BANNER: ParcelableOrigin = object : ParcelableOrigin("banner") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
