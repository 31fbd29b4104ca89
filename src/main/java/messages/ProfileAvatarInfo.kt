package messages

import android.os.Parcel
import app.model.screen.ParcelableOrigin

/** The screen sources that a newly created character's greeting is reported under. */
object ProfileAvatarInfo {
    /** The greeting that a character writes when the wizard has created it. */
    val BotCreated: ParcelableOrigin = object : ParcelableOrigin("bot_created") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
