package stripe.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.ui.Amount

/**
 * Parcelable.Creator shared by the payment copies, picked by type: 26 reads an [Amount] (its value,
 * then its currency code, in the order Amount writes them).
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any = when (type) {
        26 -> Amount(source.readLong(), source.readString()!!)
        else -> throw IllegalArgumentException("No parcel type $type")
    }

    override fun newArray(size: Int): Array<Any?> = when (type) {
        26 -> arrayOfNulls<Amount>(size)
        else -> throw IllegalArgumentException("No parcel type $type")
    } as Array<Any?>
}
