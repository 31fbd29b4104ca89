package app.model2

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

abstract class FragmentTab(
    val id: String
) : Parcelable {
    /**
     * bundle may be null; every screen builds a new fragment.
     */
    abstract fun createFragment(
        bundle: Bundle?
    ): Fragment
}
