/*
 * Describes a gift item with an id, names, image URLs, a price and a photo list. It supports two
 * transports: Parcel, through a hand-written Parcelable implementation, and kotlinx.serialization,
 * through GiftSerializer. The Parcel path depends on createFromParcel reading values in exactly
 * the order writeToParcel writes them. The serialization path builds a Gift through the secondary
 * constructor, which checks that every field was decoded before unwrapping any nullable argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.chat5

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GiftSerializer::class)
class Gift(

    val id: Long,
    val uniqueName: String,
    val name: String,
    val url: String,
    val price: Long,
    val photos: List<String>,
    val realisticImageUrl: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = object : Parcelable.Creator<Gift> {
            // Reads a long, three strings, a long, a string list and a string, which is the order
            // writeToParcel writes them; changing one side without the other shifts every later
            // value. createStringArrayList returns null only when a null list was written, and
            // writeToParcel always writes the non-null photos list.
            override fun createFromParcel(parcel: Parcel): Gift {
                return Gift(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Gift?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only photos, at index 5, needs a serializer object. null marks the elements that
         * GiftSerializer encodes with primitive calls instead, and GiftSerializer reads index 5 of
         * this array for both encoding and decoding.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            null,
            null,
            null,
            null,
            null,
            ArrayListSerializer(StringSerializer),
            null
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identity short-circuits to true. Otherwise every property must match, with photos compared
     * element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        var returnValue = false
        if (this !== other) {
            if (other !is Gift) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            if (this.uniqueName != other.uniqueName) {
                return false
            }
            if (this.name != other.name) {
                return false
            }
            if (this.url != other.url) {
                return false
            }
            if (this.price != other.price) {
                return false
            }
            if (this.photos != other.photos) {
                return false
            }
            if (this.realisticImageUrl != other.realisticImageUrl) {
                return false
            }
            returnValue = true
        } else {
            returnValue = true
        }

        return returnValue
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uniqueName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + photos.hashCode()
        result = 31 * result + realisticImageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Gift(" +
                "id=" + this.id +
                ", uniqueName=" + this.uniqueName +
                ", name=" + this.name +
                ", url=" + this.url +
                ", price=" + this.price +
                ", photos=" + this.photos +
                ", realisticImageUrl=" + this.realisticImageUrl +
                ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.uniqueName)
        out.writeString(this.name)
        out.writeString(this.url)
        out.writeLong(this.price)
        out.writeStringList(this.photos)
        out.writeString(this.realisticImageUrl)
    }

    /**
     * Called by GiftSerializer.deserialize with its bit mask; 127 is seven set bits, one per
     * property. If a decode never saw photos, seen is 95, and 95 and 127 gives 95, not 127. The
     * missing-field error is therefore thrown before photos!! is reached.
     */
    constructor(seen: Int, id: Long, uniqueName: String?, name: String?, url: String?, price: Long, photos: List<String>?, realisticImageUrl: String?,) : this(
        // All seven fields must have been read before any value is unwrapped
        id.also {
            if (127 != (seen and 127)) {
                throwMissingFieldException(seen, 127, GiftSerializer.descriptor)
            }
        },
        uniqueName!!,
        name!!,
        url!!,
        price,
        photos!!,
        realisticImageUrl!!
    )
}
