package app.model.screen

import android.os.Parcel

/** How a purchase was paid, as the payment analytics name it. */
object PaymentMethod {
    /** Gems, as the gems paywall's links report the screen. */
    val GEMS: ParcelableOrigin = object : ParcelableOrigin("gems") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }

    /** A checkout page in the browser (the gems packs). */
    val Web: ParcelableOrigin = object : ParcelableOrigin("web") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
