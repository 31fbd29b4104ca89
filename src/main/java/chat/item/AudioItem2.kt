/*
 * Represents an audio chat item (a recording file, its amplitude samples and an optional message)
 * and satisfies SubscriptionDetails by handing back its own fields, so getStartTime gives
 * fromUserId, getExpiresAt gives localId and isTrial gives isSelected.
 */
package chat.item

import app.chat5.AudioMessage
import app.session2.AppUtils
import app.model.screen.ChatScreen
import app.util.StableIds
import java.io.File
import java.util.Date

data class AudioItem2(
    val created: Date,
    val localId: Long,
    val error: Boolean,
    val audioFile: File,
    val audioAmplitudes: List<Float>,
    val message: AudioMessage?,
    val fromUserId: Long,
    val toUserId: Long?,
    val isInSelectionMode: Boolean,
    val isSelected: Boolean
) : SubscriptionDetails {

    /**
     * Because it is declared in the class body, it is left out of data-class equals and hashCode,
     * but copy() recomputes it from localId.
     */
    val stableId: String = StableIds.fromLocalId(localId)
    val messageId = message?.id
    /**
     * True until a message is attached, and while it is true messageId is null.
     */
    val hasNoMessage = message == null

    init {
        // makes sure the ChatScreen object is initialized
        ChatScreen
    }

    override fun getStartTime(): Long = fromUserId

    override fun getTitle(): String? = messageId

    override fun getExpiresAt(): Long = localId

    override fun isActive(): Boolean = AppUtils.isPermanentError(this)

    override fun getToken(): String? = AppUtils.stringValueOrNull(this)

    override fun isTrial(): Boolean = isSelected

    override fun getExpiryDate(): Date = created

    override fun getRenewalCount(): Long? = AppUtils.longValueOrNull(this)

    override fun isCancelled(): Boolean = false

    override fun getId(): String = stableId
}
