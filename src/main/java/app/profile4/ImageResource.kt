/*
 * Parcelable, serializable image reference holding an optional URL string and an optional int
 * resource id. equals and hashCode use both properties, and a null hashes to 0. writeToParcel
 * writes the URL first, then the resource id behind a presence flag.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory
import kotlinx.serialization.Serializable

@Serializable
class ImageResource(val imageUrl: String?, val res: Int?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageResource) {
            return false
        }
        if (this.imageUrl != other.imageUrl) return false
        if (this.res != other.res) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (res?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageResource(imageUrl=" + this.imageUrl + ", res=" + this.res + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.imageUrl)
        val res = this.res
        // A null res writes only the int 0. A value such as 7 writes 1 followed by 7, so the
        // reader must check the flag before it reads an id.
        if (res == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(res)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageResource> = CreatorFactory(15)
    }
}
