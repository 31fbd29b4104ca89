/*
 * Defines the "candy" fragment tab, which opens a ComposeViewFragment and writes itself to a
 * parcel as a single int.
 */
package app.bot

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import parcel.TabCreator
import app.model2.FragmentTab

internal class CandyKey() : FragmentTab("candy") {
override fun createFragment(bundle: Bundle?): Fragment = ComposeViewFragment()

override fun describeContents(): Int = 0

override fun writeToParcel(out: Parcel, flags: Int) {
// The tab has no fields of its own, so this one int is all it writes.
out.writeInt(1)}
companion object {
@JvmField
val CREATOR: Parcelable.Creator<CandyKey> = TabCreator( 5)
}}
