/*
 * Parcelable, serializable holder for a map from string keys to string values, named
 * lastShownPushTimestamp. equals and hashCode delegate to the map, so two instances with equal
 * entries are equal. The companion exposes the map serializer that MessageStreakSerializer reuses.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
class MessageStreak(val lastShownPushTimestamp: Map<String, String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MessageStreak) {
            return false
        }
        if (this.lastShownPushTimestamp != other.lastShownPushTimestamp) return false
        return true
    }

    override fun hashCode(): Int {
        val result = 0
        return 31 * result + lastShownPushTimestamp.hashCode()
    }

    override fun toString(): String {
        return "MessageStreak(lastShownPushTimestamp=" + this.lastShownPushTimestamp + ")"
    }

    /**
     * The layout is the entry count followed by key and value strings for each entry in iteration
     * order. An empty map writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.lastShownPushTimestamp.size)
        for (entry in this.lastShownPushTimestamp.entries) {
            out.writeString(entry.key)
            out.writeString(entry.value)
        }
    }

    companion object {
        /**
         * Holds the serializer for the single element. MessageStreakSerializer reads index 0 of
         * this array in each of its methods.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>> =
            arrayOf(MapSerializer(String.serializer(), String.serializer()))

        @JvmField
        val CREATOR: Parcelable.Creator<MessageStreak> = CreatorFactory(16)
    }
}
