package app.model.screen

import android.os.Parcel

/** The sources of a payment or gems claim by the screen it happened on. */
object BankAccountState {
    /** The onboarding's gems step: the gems bought on the web are claimed there. */
    val Onboarding: ParcelableOrigin = object : ParcelableOrigin("onboarding") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }

    /** The chat onboarding's card in the explore feed: its greeting is sent from there. */
    val Default: ParcelableOrigin = object : ParcelableOrigin("default") {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
