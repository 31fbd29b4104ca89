package app.search

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import app.model2.FragmentTab

/** The search screen that the Search destination opens: a new SearchFragment each time. */
class SearchScreen : FragmentTab("search") {
    override fun createFragment(bundle: Bundle?): Fragment = SearchFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit
}
