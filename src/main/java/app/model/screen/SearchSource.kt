package app.model.screen

import android.os.Parcel

/** The search screen as the source of an opened profile or chat. */
object SearchSource : ParcelableOrigin("search") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}
