package app.model.screen

import android.os.Parcel

/** The explore feed (its cards and their swipes) as the source of an action: a greeting, a paywall, a gems reward. */
object DispatchPriority : ParcelableOrigin("tinder") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
