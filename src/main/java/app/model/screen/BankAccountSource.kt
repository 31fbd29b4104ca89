package app.model.screen

import android.os.Parcel

/** The profile screen as the source of an action. */
object BankAccountSource : ParcelableOrigin("profile") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
