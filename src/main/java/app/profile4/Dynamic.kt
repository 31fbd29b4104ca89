/*
 * GenerationState variant that carries a profile's displayed data: id, avatar URL, nickname, name,
 * bio and two counters. equals and hashCode both cover all seven properties, which keeps them
 * consistent with each other. writeToParcel writes the fields in constructor order, and the reader
 * behind CREATOR has to read them back in that same order.
 */
package app.profile4

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory
import kotlinx.serialization.Serializable

@Serializable
class Dynamic(
    val profileId: Long,
    val avatarUrl: String,
    val nickname: String?,
    val name: String,
    val bio: String,
    val totalMessagesAmount: Long,
    val totalChatsAmount: Long?
) : GenerationState() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Dynamic) {
            return false
        }
        if (this.profileId != other.profileId) return false
        if (this.avatarUrl != other.avatarUrl) return false
        if (this.nickname != other.nickname) return false
        if (this.name != other.name) return false
        if (this.bio != other.bio) return false
        if (this.totalMessagesAmount != other.totalMessagesAmount) return false
        if (this.totalChatsAmount != other.totalChatsAmount) return false
        return true
    }

    /**
     * Folds every property with a multiplier of 31, in declaration order. A null nickname or
     * totalChatsAmount contributes 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + profileId.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + bio.hashCode()
        result = 31 * result + totalMessagesAmount.hashCode()
        result = 31 * result + (totalChatsAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Dynamic(profileId=" + this.profileId + ", " +
            "avatarUrl=" + this.avatarUrl + ", " +
            "nickname=" + this.nickname + ", " +
            "name=" + this.name + ", " +
            "bio=" + this.bio + ", " +
            "totalMessagesAmount=" + this.totalMessagesAmount + ", " +
            "totalChatsAmount=" + this.totalChatsAmount + ")"
    }

    /**
     * The order of these writes is the parcel layout, and reordering them would misalign the
     * reader. Nullable strings go straight to writeString because Parcel.writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.profileId)
        out.writeString(this.avatarUrl)
        out.writeString(this.nickname)
        out.writeString(this.name)
        out.writeString(this.bio)
        out.writeLong(this.totalMessagesAmount)
        val totalChatsAmount = this.totalChatsAmount
        // A long has no null value, so an int flag comes first. A null writes only 0, while a
        // value of 42 writes 1 followed by 42.
        if (totalChatsAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalChatsAmount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dynamic> = CreatorFactory(18)
    }
}
