package app.model.screen

import android.os.Parcel
import android.os.Parcelable

internal data object ChatScreen :
    ParcelableOrigin(source = "chat") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Type 1 must match ChatScreen's branch in ParcelCreator, which returns this same object.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ChatScreen> =
        ParcelCreator(1) as Parcelable.Creator<ChatScreen>
}
