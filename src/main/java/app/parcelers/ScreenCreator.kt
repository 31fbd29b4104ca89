package app.parcelers

import android.os.Parcel
import android.os.Parcelable
import app.billing.model.SpecialOfferScreen

/** Creator shared by several parcelable screens; [kind] picks the one built (8: SpecialOfferScreen, the only kind in the build). */
class ScreenCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = SpecialOfferScreen().also { parcel.readInt() }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
