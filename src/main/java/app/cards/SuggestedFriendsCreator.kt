/*
 * Rebuilds SuggestedFriendsDestination from a parcel that holds only one int marker.
 */
package app.cards

import android.os.Parcel
import android.os.Parcelable

class SuggestedFriendsCreator : Parcelable.Creator<SuggestedFriendsDestination> {
    override fun createFromParcel(parcel: Parcel): SuggestedFriendsDestination {
        // Consumes the int that writeToParcel writes, keeping the parcel position aligned.
        parcel.readInt()
        return SuggestedFriendsDestination()
    }

    override fun newArray(i: Int): Array<SuggestedFriendsDestination?> {
        return arrayOfNulls(i)
    }
}
