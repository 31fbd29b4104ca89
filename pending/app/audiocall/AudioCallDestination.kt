/*
 * A navigation target for the audio call screen. It carries the friend id, chat id and spend-gems
 * flag, hands them to a new AudioCallFragment as arguments, and can be written into a Parcel.
 */
package app.audiocall

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.b_2
import app.model2.FragmentTab
import app.proto.SharedUtils2

class AudioCallDestination(
    val friendId: Long,
    val spendGemsOnSuccess: Boolean,
    val chatId: String
) : FragmentTab("chat_audio_call") {
    /**
     * These bundle keys must match the ones ArgumentReader reads. The getFragmentResult bundle is
     * ignored.
     */
    override fun createFragment(getFragmentResult: Bundle?): Fragment = AudioCallFragment().also {
        it.arguments = SharedUtils2.bundleOf(
            "friend_id" to friendId,
            "chat_id" to chatId,
            "spend_gems_on_success_call_arg" to spendGemsOnSuccess,
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Writes in the order long, string, int, and a reader must follow that order. The Boolean is
     * stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(friendId)
        parcel.writeString(chatId)
        parcel.writeInt(if (spendGemsOnSuccess) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioCallDestination> = b_2(16)
    }
}
