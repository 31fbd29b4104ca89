/*
 * Describes the "special_offer" tab, which opens a ComposeFragment; parceling writes one int, and
 * ScreenCreator(8) rebuilds it.
 */
package app.billing.model

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import app.model2.FragmentTab
import app.paywall.ComposeFragment
import app.parcelers.ScreenCreator

class SpecialOfferScreen() : FragmentTab("special_offer") {

    override fun createFragment(extras: Bundle?): Fragment {
        return ComposeFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a single fixed int and no instance state.
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR = ScreenCreator(8)
    }
}
