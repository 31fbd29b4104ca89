package app.model.screen

import android.os.Parcel

/** The user's own profile screen as the source of an action (BankAccountSource is another's). */
object CardSource : ParcelableOrigin("my_profile") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
