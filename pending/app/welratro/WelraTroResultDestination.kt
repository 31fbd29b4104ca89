/*
 * Describes a navigation tab keyed "ai_avatar_result" that opens a PromptFragment for a prompt, an
 * optional tag and a custom flag. createFragment turns the three fields into the fragment's
 * arguments. writeToParcel and CREATOR save and restore the destination as a Parcelable, and the
 * two must keep their fields in the same order.
 */
package app.welratro

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab
import app.proto.SharedUtils2

class WelraTroResultDestination(
    private val prompt: String,
    private val promptTag: String?,
    private val isCustomPrompt: Boolean
) : FragmentTab("ai_avatar_result") {

    /**
     * apply sets the arguments before the fragment is returned, so its lazy reads can find them.
     */
    override fun createFragment(savedData: Bundle?): Fragment = PromptFragment().apply {
        val args = SharedUtils2.bundleOf(
            PromptFragment.PROMPT_ARG to this@WelraTroResultDestination.prompt,
            PromptFragment.IS_CUSTOM_PROMPT_ARG to this@WelraTroResultDestination.isCustomPrompt
        )
        // The tag key is added only when a tag exists; otherwise PromptFragment reads null for
        // promptTag.
        if (this@WelraTroResultDestination.promptTag != null) {
            args.putString(PromptFragment.PROMPT_TAG_ARG, this@WelraTroResultDestination.promptTag)
        }
        arguments = args
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prompt)
        // The flag is stored as 1 or 0; createFromParcel treats any nonzero value as true.
        out.writeInt(if (isCustomPrompt) 1 else 0)
        // The tag may be null; readString returns it as null.
        out.writeString(promptTag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelraTroResultDestination> =
            object : Parcelable.Creator<WelraTroResultDestination> {
                override fun createFromParcel(parcel: Parcel): WelraTroResultDestination {
                    // Read in the same order as writeToParcel: prompt, custom flag, tag
                    val prompt = parcel.readString()!!
                    val isCustomPrompt = parcel.readInt() != 0
                    val promptTag = parcel.readString()
                    return WelraTroResultDestination(prompt, promptTag, isCustomPrompt)
                }

                // Creates an array of the given size filled with nulls.
                override fun newArray(size: Int): Array<WelraTroResultDestination?> = arrayOfNulls(size)
            }
    }
}
