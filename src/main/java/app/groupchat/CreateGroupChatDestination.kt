/*
 * Describes a navigation tab that builds a CreateGroupChatFragment and hands it the optional bot
 * profile id through its arguments. The tab can also be written to a Parcel.
 */
package app.groupchat

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.chat5.ChatParcelCreator as ParcelableCreator
import androidx.fragment.app.Fragment
import app.model2.FragmentTab

/**
 * [FragmentTab] destination that opens [CreateGroupChatFragment].
 * Passes the optional initial bot profile id as an argument.
 */
class CreateGroupChatDestination(
    val profileId: Long?,
) : FragmentTab("create_group_chat") {

    override fun createFragment(savedInstanceState: Bundle?): Fragment {
        val fragment = CreateGroupChatFragment()
        val args = Bundle(0)
        // When the id is null, no key is put, so the arguments bundle stays empty.
        profileId?.let {
            args.putLong("initial_bot_profile_id_arg", profileId)
        }
        fragment.setArguments(args)
        return fragment
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a presence flag before the value, so 42 becomes 1 followed by 42, while null
        // becomes only 0.
        dest.writeInt(if (profileId == null) 0 else 1)
        profileId?.let(dest::writeLong)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateGroupChatDestination> = ParcelableCreator(8)
    }
}
