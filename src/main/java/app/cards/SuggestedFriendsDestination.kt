/*
 * Defines the suggested friends tab as a stateless parcelable FragmentTab keyed
 * "suggested_friends". Each createFragment call builds a new SuggestedFriendsFragment and ignores
 * the arguments.
 */
package app.cards

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab

class SuggestedFriendsDestination : FragmentTab {
    constructor() : super("suggested_friends")

    override fun createFragment(arguments: Bundle?): Fragment {
        return SuggestedFriendsFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a fixed 1 and nothing else, which SuggestedFriendsCreator reads back and discards.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedFriendsDestination> =
            SuggestedFriendsCreator()
    }
}

/** The explore tab's screen under the name its registration gives it. */
typealias SuggestedFriendsScreen = SuggestedFriendsDestination
