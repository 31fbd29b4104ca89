package screen

import android.os.Parcel
import android.os.Parcelable
import app.model.screen.ParcelableOrigin

/** The chat menu sheet, as the source that its goal parameters name (chat.menu.ArgumentLookup kind 3). */
internal data object ChatMenuOrigin : ParcelableOrigin("chat_menu") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChatMenuOrigin> = app.parcel.ParcelCreator { ChatMenuOrigin }
}
