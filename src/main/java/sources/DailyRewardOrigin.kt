package sources

import android.os.Parcel
import app.model.screen.ParcelableOrigin

/** The daily reward as the screen a paywall was opened from. */
object DailyRewardOrigin : ParcelableOrigin("daily_reward") {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}
