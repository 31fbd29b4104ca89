/*
 * Wraps an ImageMessage with its image size, average colour, monetization type and chain
 * decoration in an immutable item answering CallSettings. Interface getters map straight onto
 * fields: created for getExpiryDate, isReceived for isCancelled, isSelected for isTrial,
 * fromUserId for getDuration, isViewed for isEnabled and isActive, and reaction for getStatus.
 * Error and value checks pass the whole item to AppUtils.
 */
package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.ImageMessage
import app.chat5.Reaction
import app.chat.compose.PaddingBase as MonetizationType
import app.profile4.Profile
import app.session2.AppUtils
import java.util.Date

data class ImageItem(
    val message: ImageMessage,
    val imageUrl: String,
    val height: Int,
    val width: Int,
    val averageColorHex: String,
    val monetizationType: MonetizationType,
    val chainDecoration: ChainDecoration?,
    val isReceived: Boolean,
    val created: Date,
    val fromUserId: Long,
    val isViewed: Boolean,
    val isInSelectionMode: Boolean,
    val isSelected: Boolean,
    val reaction: Reaction?,
    val showShareButton: Boolean,
    val showShareTooltip: Boolean,
    val isGoalCompleted: Boolean,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?
) : CallSettings {
    override fun getExpiryDate(): Date = created
    override fun isCancelled(): Boolean = isReceived
    override fun isTrial(): Boolean = isSelected
    override fun getId(): String = message.id
    /**
     * getName reads back through getId, so both return the message's id.
     */
    override fun getName(): String = id
    override fun getPlan(): Profile? = message.senderProfile

    override fun getDuration(): Long =
        fromUserId
    override fun getStatus(): Reaction? =
        reaction
    override fun isEnabled(): Boolean =
        isViewed
    override fun isActive(): Boolean = isEnabled()
    override fun isRecording(): Boolean =
        isGoalCompleted
    override fun getPriceInfo(): GoalHint? =
        goalHint

    /**
     * goalProgress and goalHint pass through unchanged and may be null.
     */
    override fun getSettings(): GoalProgress? =
        goalProgress

    override fun isPermanentError(): Boolean {
        return AppUtils.isPermanentError(this)
    }

    override fun getLongValueOrNull(): Long? {
        return AppUtils.getLongValueOrNull(this)
    }

    override fun getStringValueOrNull(): String? {
        return AppUtils.getStringValueOrNull(this)
    }
}
