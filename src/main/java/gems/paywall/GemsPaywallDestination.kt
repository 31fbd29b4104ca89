/*
 * Parcelable tab that opens a new GemsPaywallFragment and ignores the arguments bundle.
 */
package gems.paywall

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import parcels.DestinationCreator
import app.model2.FragmentTab

class GemsPaywallDestination : FragmentTab("gems_paywall") {

    override fun createFragment(arguments: Bundle?): Fragment = GemsPaywallFragment()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = DestinationCreator(5)
    }
}
