package app.parcel

import android.os.Parcel
import android.os.Parcelable

/** A Parcelable.Creator that reads one value with the given function. */
class ParcelCreator<T>(private val read: (Parcel) -> T) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = read(source)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Any>(size) as Array<T?>
}
