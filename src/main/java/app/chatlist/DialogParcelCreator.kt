package app.chatlist

import android.os.Parcel
import android.os.Parcelable
import app.chat5.ChatStats
import app.chat5.Dialog2
import app.chat5.InputType
import app.chat5.Message
import app.profile4.Profile

/**
 * Dialog2's creator: kind 0 of the shared app.chat5.ParcelableCreator, which waits in pending/ for
 * the other kinds' classes. Reads the fields in the order Dialog2.writeToParcel writes them.
 */
class DialogParcelCreator(private val kind: Int) : Parcelable.Creator<Dialog2> {
    init {
        require(kind == 0) { "no creator for kind $kind" }
    }

    override fun createFromParcel(parcel: Parcel): Dialog2 = Dialog2(
        parcel.readString()!!,
        Profile.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<Message>(Dialog2::class.java.classLoader),
        parcel.readLong(),
        InputType.valueOf(parcel.readString()!!),
        ChatStats.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        List(parcel.readInt()) { Profile.CREATOR.createFromParcel(parcel) },
    )

    override fun newArray(size: Int): Array<Dialog2?> = arrayOfNulls(size)
}
