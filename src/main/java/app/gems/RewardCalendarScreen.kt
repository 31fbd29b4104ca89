/*
 * Tab entry for the reward calendar, registered under a fixed tag, that creates a
 * RewardCalendarFragment and is parcelable.
 */
package app.gems

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.chat5.ChatParcelCreator as ParcelableCreator
import app.model2.FragmentTab

class RewardCalendarScreen() : FragmentTab(TAG) {

    /**
     * Arguments are ignored, and each call builds a new fragment.
     */
    override fun createFragment(args: Bundle?): Fragment = RewardCalendarFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The screen has no fields, so only a single int is written.
        parcel.writeInt(1)
    }

    companion object {
        private const val TAG = "gems_reward_calendar"
        @JvmField
        val CREATOR: Parcelable.Creator<RewardCalendarScreen> = ParcelableCreator(10)
    }
}
