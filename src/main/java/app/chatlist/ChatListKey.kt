/*
 * Describes the chat list tab as a parcelable navigation key that always builds a new
 * ChatListFragment; the key has no fields, so its parcel form is a single int.
 */
package app.chatlist

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab

/**
 * The ChatList destination's screen: the chat list tab.
 */
class ChatListKey : FragmentTab("chat_list") {

    override fun createFragment(bundle: Bundle?): Fragment = ChatListFragment()

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads exactly this one int back, which keeps the parcel's read position in
     * step with what was written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatListKey> = object : Parcelable.Creator<ChatListKey> {
            override fun createFromParcel(parcel: Parcel): ChatListKey {
                parcel.readInt()
                return ChatListKey()
            }

            override fun newArray(size: Int): Array<ChatListKey?> = arrayOfNulls(size)
        }
    }
}
