/*
 * Holds one chunk of streamed call audio as a chat message. The raw bytes sit in byteArray and
 * their format in sampleRate, channels and bitsPerSample, while chunkNumber, batchId, callId and
 * isFinal place the chunk in its stream. @Parcelize generates the Parcelable code from the
 * constructor properties, so each of them is written to and read back from a Parcel. Because the
 * class holds a ByteArray, equals and hashCode are written by hand so that two chunks compare by
 * the bytes they hold. Both methods must list the same properties, or equal chunks could hash
 * differently.
 */
package app.chat5

import android.os.Parcelable
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioCallVoiceChunk(
    override val id: String,
    override val fromUserId: Long,
    val name: String,
    override val timeCreated: Long,
    val subtitles: String,
    val isViewed: Boolean,
    override val isGoalCompleted: Boolean,
    val senderProfile: Profile?,
    val isSlowResponse: Boolean,
    val isSexting: Boolean,
    val reaction: Reaction?,
    override val isPhotoRequest: Boolean,
    val byteArray: ByteArray,
    val isFinal: Boolean,
    val sampleRate: Int,
    val channels: Int,
    val bitsPerSample: Int,
    val chunkNumber: Int,
    val batchId: String,
    val callId: String,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?
) : Message(), Parcelable {

    /**
     * Compares every constructor property in declaration order and returns false at the first
     * mismatch. A property added to the constructor must also be added here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioCallVoiceChunk) return false

        if (id != other.id) return false
        if (fromUserId != other.fromUserId) return false
        if (name != other.name) return false
        if (timeCreated != other.timeCreated) return false
        if (subtitles != other.subtitles) return false
        if (isViewed != other.isViewed) return false
        if (isGoalCompleted != other.isGoalCompleted) return false
        if (senderProfile != other.senderProfile) return false
        if (isSlowResponse != other.isSlowResponse) return false
        if (isSexting != other.isSexting) return false
        if (reaction != other.reaction) return false
        if (isPhotoRequest != other.isPhotoRequest) return false
        // Arrays use identity for !=, so contentEquals is needed. Two chunks with separate arrays
        // holding the same bytes, such as [1, 2] and [1, 2], are equal here.
        if (!byteArray.contentEquals(other.byteArray)) return false
        if (isFinal != other.isFinal) return false
        if (sampleRate != other.sampleRate) return false
        if (channels != other.channels) return false
        if (bitsPerSample != other.bitsPerSample) return false
        if (chunkNumber != other.chunkNumber) return false
        if (batchId != other.batchId) return false
        if (callId != other.callId) return false
        if (goalProgress != other.goalProgress) return false
        if (goalHint != other.goalHint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fromUserId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + timeCreated.hashCode()
        result = 31 * result + subtitles.hashCode()
        result = 31 * result + isViewed.hashCode()
        result = 31 * result + isGoalCompleted.hashCode()
        result = 31 * result + (senderProfile?.hashCode() ?: 0)
        result = 31 * result + isSlowResponse.hashCode()
        result = 31 * result + isSexting.hashCode()
        result = 31 * result + (reaction?.hashCode() ?: 0)
        result = 31 * result + isPhotoRequest.hashCode()
        // contentHashCode matches the contentEquals check in equals, so equal byte contents give
        // equal hashes; the array's own hashCode would differ for each instance.
        result = 31 * result + byteArray.contentHashCode()
        result = 31 * result + isFinal.hashCode()
        // An Int's hash is its own value, so the four Int properties are added directly.
        result = 31 * result + sampleRate
        result = 31 * result + channels
        result = 31 * result + bitsPerSample
        result = 31 * result + chunkNumber
        result = 31 * result + batchId.hashCode()
        result = 31 * result + callId.hashCode()
        result = 31 * result + (goalProgress?.hashCode() ?: 0)
        result = 31 * result + (goalHint?.hashCode() ?: 0)
        return result
    }
}
