/*
 * Parcelable key for cached entries, made of a string key plus a string map. equals and hashCode
 * cover both parts, so two keys match when their map contents are equal, even if they are
 * different map objects. writeToParcel writes the key, then the entry count, then each key and
 * value in iteration order. Reading the key back is left to the CREATOR from
 * ParcelCreatorFactory(26).
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable
import app.paymentsheet.parcel.ParcelCreatorFactory

class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey &&
                key == other.key &&
                extras == other.extras
    }

    /**
     * Combines both hashes with the usual 31 multiplier, so keys that are equal by equals also
     * hash equal.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Key(key=$key, extras=$extras)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        val entries = extras.entries
        // The count comes before the pairs so a reader knows how many strings follow. An empty map
        // writes 0 and nothing more. Inside the loop, the name key shadows the property.
        dest.writeInt(entries.size)
        for ((key, value) in entries) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @Suppress("DeprecatedCallableAddReplaceWith")
        @Deprecated("Used for Parcelable deserialization.")
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreatorFactory(26) as Parcelable.Creator<CacheKey>
    }
}
