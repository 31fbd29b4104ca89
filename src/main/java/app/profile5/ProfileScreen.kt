/*
 * A parcelable tab for one profile: createFragment hands profileId to a new ProfileFragment under
 * "profile_id_arg". The parcel carries only that id, so writeToParcel and CREATOR must read and
 * write the same single long.
 */
package app.profile5

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab

/** The profile screen of [profileId] (0 for the user's own profile). */
class ProfileScreen(val profileId: Long) : FragmentTab("profile") {
    /**
     * The incoming arguments are ignored; a fresh Bundle holds only the id.
     */
    override fun createFragment(arguments: Bundle?): Fragment =
        ProfileFragment().apply { this.arguments = Bundle().apply { putLong("profile_id_arg", profileId) } }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(profileId)

    companion object {
        // @JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
        // it.
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileScreen> = object : Parcelable.Creator<ProfileScreen> {
            override fun createFromParcel(source: Parcel) = ProfileScreen(source.readLong())

            override fun newArray(size: Int): Array<ProfileScreen?> = arrayOfNulls(size)
        }
    }
}
