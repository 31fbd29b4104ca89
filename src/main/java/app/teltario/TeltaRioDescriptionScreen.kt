/*
 * Tab entry that opens the prompt-description fragment and can be saved into a Parcel. It writes
 * its prompt string and rebuilds itself from that string.
 */
package app.teltario

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab

internal class TeltaRioDescriptionScreen(
    val prompt: String,
) : FragmentTab("advanced_bot_description"),
    Parcelable {

    override fun createFragment(bundle: Bundle?): Fragment {
        return TeltaRioFragment.create(prompt)
    }

    /**
     * The prompt is the only field written, and createFromParcel reads it back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prompt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeltaRioDescriptionScreen> {
        /**
         * A null string in the parcel yields null instead of a screen with a missing prompt.
         */
        override fun createFromParcel(parcel: Parcel): TeltaRioDescriptionScreen? {
            return TeltaRioDescriptionScreen(
                prompt = parcel.readString() ?: return null,
            )
        }

        override fun newArray(size: Int): Array<TeltaRioDescriptionScreen?> {
            return arrayOfNulls(size)
        }
    }
}
