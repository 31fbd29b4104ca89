/*
 * Describes a notification to be shown at a given time and writes it to and reads it from a
 * Parcel.
 */
package app.notification

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class ScheduledNotification(
    val title: String,
    val message: String,
    val deeplink: String?,
    val typeId: Int,
    val scheduledTime: Long,
    val pushId: String,
    val type: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in CREATOR exactly. Adding a field means
     * changing both in the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeString(deeplink)
        out.writeInt(typeId)
        out.writeLong(scheduledTime)
        out.writeString(pushId)
        out.writeString(type)
    }

    companion object {
        /**
         * Null title, message or pushId values read back as empty strings, so a round trip does
         * not keep those nulls; deeplink and type stay nullable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledNotification> = ParcelCreator { `in` ->
            ScheduledNotification(
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readString(),
                `in`.readInt(),
                `in`.readLong(),
                `in`.readString() ?: "",
                `in`.readString()
            )
        }
    }
}
