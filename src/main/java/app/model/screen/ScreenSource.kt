package app.model.screen

import android.os.Parcel

/** The Create tab's screen sources: the tab itself and its banners. */
object ScreenSource {
    val CreateTab: ParcelableOrigin = object : ParcelableOrigin("create_tab") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }

    /** The chat screen, for what is bought in a chat (its gift sheet). */
    val CHAT: ParcelableOrigin = ChatScreen

    val BANNERS: ParcelableOrigin = object : ParcelableOrigin("banners") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
