/*
 * Parcelable, serializable GenerationState variant that holds only a profile id. Equality and
 * hashing depend on profileId alone, so two instances with the same id are interchangeable.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory
import kotlinx.serialization.Serializable

@Serializable
class Advertising(val profileId: Long) : GenerationState() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Advertising) {
            return false
        }
        if (this.profileId != other.profileId) return false
        return true
    }

    override fun hashCode(): Int {
        // The 0 * 31 term is zero, so the hash is exactly profileId.hashCode().
        return 0 * 31 + profileId.hashCode()
    }

    override fun toString(): String {
        return "Advertising(profileId=" + this.profileId + ")"
    }

    /**
     * The parcel holds a single long, so whatever reads it through CREATOR has to consume the same
     * layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.profileId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advertising> = CreatorFactory(17)
    }
}
