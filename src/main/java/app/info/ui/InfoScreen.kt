/*
 * Describes the info tab. It creates a fresh InfoFragment on demand and, since it has no fields,
 * parcels itself as a single integer.
 */
package app.info.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab

class InfoScreen() : FragmentTab("info") {
    override fun createFragment(bundle: Bundle?): Fragment {
        return InfoFragment()
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InfoScreen> = object : Parcelable.Creator<InfoScreen> {
            // Reading the one int keeps this read in step with writeToParcel.
            override fun createFromParcel(source: Parcel): InfoScreen = InfoScreen().also { source.readInt() }

            override fun newArray(size: Int): Array<InfoScreen?> = arrayOfNulls(size)
        }
    }
}
