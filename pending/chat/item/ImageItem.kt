package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.ImageMessage
import app.chat5.Reaction
import app.monetization.MonetizationType
import app.profile4.Profile
import app.session2.AppUtils
import java.util.Date

/**
 * Generated equality compares every constructor value, so a change to size, colour or selection
 * yields a different item.
 */
data class ImageItem(
    val message: ImageMessage,
    val imageUrl: String,
    val height: Int,
    val width: Int,
    val averageColorHex: String,
    val monetizationType: MonetizationType,
    val chainDecoration: ChainDecoration?,
    override val isReceived: Boolean,
    override val created: Date,
    val fromUserId: Long,
    val isViewed: Boolean,
    val isInSelectionMode: Boolean,
    override val isSelected: Boolean,
    val reaction: Reaction?,
    val showShareButton: Boolean,
    val showShareTooltip: Boolean,
    val isGoalCompleted: Boolean,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?
) : DateItem {
    /**
     * id, name and plan are derived from message, so they are not constructor values, yet equality
     * and copy() still follow message.
     */
    override val id: String = message.id
    override val name: String = id
    override val plan: Profile = message.senderProfile

    /**
     * duration carries the sender id, not a time span.
     */
    override val duration: Long
        get() = fromUserId
    override val status: Reaction?
        get() = reaction
    override val isEnabled: Boolean
        get() = isViewed
    override val isRecording: Boolean
        get() = isGoalCompleted
    override val priceInfo: GoalHint?
        get() = goalHint

    override val settings: GoalProgress?
        get() = goalProgress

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
