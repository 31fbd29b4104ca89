package app.model.screen

import android.os.Parcel

/** The audio call, as the source of the gems its paywall spends. */
object ScreenSourceKind {
    val Call: ParcelableOrigin = object : ParcelableOrigin("call") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
