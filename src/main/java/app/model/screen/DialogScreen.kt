package app.model.screen

import android.os.Parcel

/** The chat's dialogs as screen sources: the chat itself, and its settings sheet (what it opens and charges). */
object DialogScreen {
    val Chat: ParcelableOrigin = ChatScreen

    val ChatSettings: ParcelableOrigin = object : ParcelableOrigin("chat_settings") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
