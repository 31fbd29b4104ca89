package app.model.screen

import android.os.Parcel

/** The screen sources that the special offer's popup is reported under. */
object SpecialOfferScreen {
    val main: ParcelableOrigin = object : ParcelableOrigin("main") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
