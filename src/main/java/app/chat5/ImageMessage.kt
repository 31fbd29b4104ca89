/*
 * Represents an image chat message with its URL, pixel size, average colour and monetization type.
 * Like the gift message, it is kotlinx-serializable and writes its fields into a Parcel in a fixed
 * positional sequence. The companion's creator, built with index 6, rebuilds this type from such a
 * parcel.
 */
package app.chat5

import app.chat5.ChatParcelCreator as ParcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name independent of this Kotlin class's package and
 * name. No constructor parameter has a default, so decoding needs every field present.
 */
@Serializable
@SerialName("com.cytero.rolechat.domain.entity.chat.Message.ImageMessage")
data class ImageMessage(
    override val id: String,
    override val fromUserId: Long,
    val name: String,
    override val timeCreated: Long,
    val subtitles: String,
    val isViewed: Boolean,
    val senderProfile: Profile?,
    val imageUrl: String,
    val height: Int,
    val width: Int,
    val averageColorHex: String,
    val monetizationType: MonetizationType,
    val isSlowResponse: Boolean,
    override val isGoalCompleted: Boolean,
    val isSexting: Boolean,
    val reaction: Reaction?,
    override val isPhotoRequest: Boolean,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?
) : Message() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order differs from GiftMessage: timeCreated comes before subtitles here, so the two
     * layouts are not interchangeable and each needs its own matching read sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeLong(this.fromUserId)
        out.writeString(this.name)
        out.writeLong(this.timeCreated)
        out.writeString(this.subtitles)
        out.writeInt(if (this.isViewed) 1 else 0)
        // A null senderProfile writes only the 0 flag; otherwise a 1 is written and the profile
        // follows.
        if (this.senderProfile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.senderProfile.writeToParcel(out, flags)
        }
        // imageUrl, the dimensions and averageColorHex are non-null and are written without
        // presence flags, with height before width.
        out.writeString(this.imageUrl)
        out.writeInt(this.height)
        out.writeInt(this.width)
        out.writeString(this.averageColorHex)
        // monetizationType is non-null and is written as its enum name with no flag, unlike the
        // nullable reaction below.
        out.writeString(this.monetizationType.name)
        out.writeInt(if (this.isSlowResponse) 1 else 0)
        out.writeInt(if (this.isGoalCompleted) 1 else 0)
        out.writeInt(if (this.isSexting) 1 else 0)
        // The reaction gets a 0/1 presence int, followed by its enum name only when it is 1.
        if (this.reaction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.reaction.name)
        }
        out.writeInt(if (this.isPhotoRequest) 1 else 0)
        // goalProgress and goalHint come last, each as a presence int followed by its own parcel
        // data when present.
        if (this.goalProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.goalProgress.writeToParcel(out, flags)
        }
        if (this.goalHint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.goalHint.writeToParcel(out, flags)
        }
    }

    companion object {
        // Shared creator; the index selects which message type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<ImageMessage> = ParcelableCreator(6)
    }
}
