package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.screen.AllPlansPaywall

/** Creator shared by several parcelable singletons; [kind] picks the one built (26: AllPlansPaywall, the only kind in the build). */
class ParcelableCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = AllPlansPaywall.also { parcel.readInt() }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
