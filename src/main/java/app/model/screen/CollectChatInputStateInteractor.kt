/*
 * Each source is an anonymous ParcelableOrigin built from its name; writeToParcel writes only that
 * name as a string and describeContents returns 0, so a parcel carries just the name.
 */
package app.model.screen

import android.os.Parcel

/** The input-state sources that a paywall opening is reported under. */
object CollectChatInputStateInteractor {
    val Default: ParcelableOrigin = object : ParcelableOrigin("default") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }

    val DailyRewardClaim: ParcelableOrigin = object : ParcelableOrigin("daily_reward_claim") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
