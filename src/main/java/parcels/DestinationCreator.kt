package parcels

import android.os.Parcel
import android.os.Parcelable
import gems.paywall.GemsPaywallDestination

/** Creator shared by several parcelable screens; [kind] picks the one built (5: GemsPaywallDestination, the only kind in the build). */
class DestinationCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = GemsPaywallDestination().also { parcel.readInt() }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
