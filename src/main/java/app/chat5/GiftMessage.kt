/*
 * Represents a gift chat message as a data class that kotlinx.serialization can encode and that
 * writes itself into an Android Parcel. writeToParcel emits the fields in a fixed positional
 * sequence. The companion's Parcelable.Creator, built with index 5, is the counterpart that builds
 * this type back from a parcel.
 */
package app.chat5

import app.chat5.ChatParcelCreator as ParcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class GiftMessage(
    override val id: String,
    override val fromUserId: Long,
    val name: String,
    val subtitles: String,
    override val timeCreated: Long,
    val isViewed: Boolean,
    val senderProfile: Profile?,
    val gift: Gift,
    val isSlowResponse: Boolean = false,
    override val isGoalCompleted: Boolean,
    val isSexting: Boolean = false,
    val reaction: Reaction? = null,
    override val isPhotoRequest: Boolean = false,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?
) : Message() {

    /**
     * Returning 0 sets no content flags, such as the file-descriptor bit, for this parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are read back by position, so the reading side must take them in exactly this
     * order and with these types; inserting or reordering a write shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeLong(this.fromUserId)
        out.writeString(this.name)
        out.writeString(this.subtitles)
        out.writeLong(this.timeCreated)
        // Booleans are written as ints, for example isViewed true writes 1 and false writes 0.
        out.writeInt(if (this.isViewed) 1 else 0)
        // Nullable objects get a presence int first, and the payload follows only when it is 1; a
        // null senderProfile writes just 0.
        if (this.senderProfile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.senderProfile.writeToParcel(out, flags)
        }
        // gift is non-null, so it is written directly with no presence flag.
        this.gift.writeToParcel(out, flags)
        out.writeInt(if (this.isSlowResponse) 1 else 0)
        out.writeInt(if (this.isGoalCompleted) 1 else 0)
        out.writeInt(if (this.isSexting) 1 else 0)
        if (this.reaction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The reaction is stored by its enum constant name, so renaming a Reaction constant
            // changes what this writes.
            out.writeString(this.reaction.name)
        }
        out.writeInt(if (this.isPhotoRequest) 1 else 0)
        // goalProgress and goalHint use the same 0/1 presence pattern and are the last values in
        // the parcel.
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
        // Element serializers by index, as GiftMessageSerializer reads them; only the reaction (11) is looked up
        @JvmField
        val serializers: Array<KSerializer<Reaction>?> = arrayOfNulls<KSerializer<Reaction>>(15).also { it[11] = Reaction.serializer() }

        // Shared creator; the index selects which message type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<GiftMessage> = ParcelableCreator(5)
    }
}
