/*
 * Holds message counters for a chat, parcelled as three ints. The `Dialog2` branch of
 * `ParcelableCreator` reads these stats inline through `CREATOR`.
 */
package app.chat5

import android.os.Parcel
import android.os.Parcelable
import app.paymentsheet.parcel.ParcelCreatorFactory

data class ChatStats(
    val messagesSentFromUser: Int,
    val messagesReceived: Int,
    val doNotPutToRequests: Boolean,
) : Parcelable {
    companion object {
        // Shared creator; kind 29 builds ChatStats
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChatStats> =
            ParcelCreatorFactory(29) as Parcelable.Creator<ChatStats>
    }

    override fun describeContents(): Int = 0

    /**
     * The order is sent count, received count, and then the flag as 1 or 0, which the creator must
     * read back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(messagesSentFromUser)
        out.writeInt(messagesReceived)
        out.writeInt(if (doNotPutToRequests) 1 else 0)
    }
}
