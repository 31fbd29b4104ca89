/*
 * A parcelable navigation key with the fixed id "edit_interests" that opens a ComposeViewFragment.
 */
package app.interests

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab

class EditInterestsKey : FragmentTab(id = "edit_interests") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the marker value 1 is written. The key carries no other data.
        out.writeInt(1)
    }

    /**
     * The args are ignored, and a new fragment is created on each call.
     */
    override fun createFragment(args: Bundle?): Fragment = ComposeViewFragment()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditInterestsKey> = object : Parcelable.Creator<EditInterestsKey> {
            // One int is read and discarded to match writeToParcel, so every read gives an equal
            // new key.
            override fun createFromParcel(source: Parcel): EditInterestsKey = EditInterestsKey().also { source.readInt() }

            override fun newArray(size: Int): Array<EditInterestsKey?> = arrayOfNulls(size)
        }
    }
}
