/*
 * Describes a parcelable tab for a matched user that opens a CallFragment, passing the user's id,
 * avatar URL, name and voice greetings as fragment arguments. writeToParcel and CREATOR must
 * handle the four fields in the same order: long, string, string, string list.
 */
package tinder.match

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import app.call.CallFragment
import app.model2.FragmentTab

class TinderMatchScreen(
    val userId: Long,
    val avatarUrl: String,
    val userName: String,
    val voiceGreetings: List<String>,
) : FragmentTab("tinder_match") {

    override fun createFragment(bundle: Bundle?): Fragment {
        // The greetings are wrapped in a new ArrayList so the bundle gets a concrete list type,
        // whatever List implementation was passed in.
        val args = bundleOf(
            "param_user_id" to userId,
            "param_avatar_url" to avatarUrl,
            "param_user_name" to userName,
            "param_user_voices" to ArrayList(voiceGreetings),
        )
        return CallFragment().apply { arguments = args }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(avatarUrl)
        parcel.writeString(userName)
        parcel.writeStringList(voiceGreetings)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TinderMatchScreen> {
            // A null greetings list read from the parcel becomes an empty list instead of failing.
            override fun createFromParcel(parcel: Parcel) = TinderMatchScreen(
                requireNotNull(parcel.readLong()),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                parcel.createStringArrayList() ?: emptyList(),
            )

            override fun newArray(size: Int): Array<TinderMatchScreen?> = arrayOfNulls(size)
        }
    }
}
