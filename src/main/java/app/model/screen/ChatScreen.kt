/*
 * Singleton chat origin that writes one int when parcelled. Its CREATOR is built from a lambda
 * returning this same object, so a round trip keeps its identity.
 */
package app.model.screen

import android.os.Parcel
import android.os.Parcelable

internal data object ChatScreen :
    ParcelableOrigin("chat") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Reading it back gives this same object.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ChatScreen> =
        app.parcel.ParcelCreator { ChatScreen }
}
