/*
 * Parcelable tab under the key "profile_edit" that builds a new EditProfileFragment and ignores
 * any arguments bundle.
 */
package app.cancelsubscription

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model2.FragmentTab
import kotlinx.parcelize.Parcelize

@Parcelize
class ProfileEditScreen : FragmentTab("profile_edit") {
    override fun createFragment(arguments: Bundle?): Fragment {
        return EditProfileFragment.newInstance()
    }
}
