/*
 * Navigation tab with id ai_avatar that holds the avatar screen's arguments, builds its fragment
 * through ComposeViewFragment.newInstance and writes those arguments to a Parcel.
 */
package welratro

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model.screen.ParcelableOrigin
import app.model2.FragmentTab
import app.parcel.ParcelCreator

class WelraTroDestination(
    private val prompt: String?,
    private val name: String?,
    private val profileId: Long?,
    private val botCreationEnabled: Boolean,
    private val screenSource: ParcelableOrigin,
) : FragmentTab(id = "ai_avatar") {

    override fun createFragment(arguments: Bundle?): Fragment =
        ComposeViewFragment.newInstance(
            prompt = prompt,
            name = name,
            profileId = profileId,
            botCreationEnabled = botCreationEnabled,
            screenSource = screenSource
        )

    override fun describeContents(): Int = 0

    /**
     * Fields are written as prompt, name, profile id, bot flag and source, and CREATOR must read
     * them back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prompt)
        out.writeString(name)
        // The nullable id is written as a presence int and then the value: null writes only 0,
        // while 42 writes 1 and then 42.
        profileId?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        // The boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(if (botCreationEnabled) 1 else 0)
        out.writeParcelable(screenSource, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WelraTroDestination> =
            ParcelCreator(24) as Parcelable.Creator<WelraTroDestination>
    }
}
