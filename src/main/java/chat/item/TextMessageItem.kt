/*
 * Wraps a TextMessage with its visible text, editing and regenerate flags and goal state in an
 * immutable item answering CallSettings. Unlike the other items, the creation time, viewed flag
 * and sender id are read from the message itself rather than from constructor fields. Error and
 * value checks pass the whole item to AppUtils.
 */
package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.Reaction
import app.chat5.TextMessage
import app.chat.compose.PaddingBase as MonetizationType
import app.profile4.Profile
import app.session2.AppUtils
import java.util.Date

data class TextMessageItem(
    val message: TextMessage,
    val chainDecoration: ChainDecoration?,
    val monetizationType: MonetizationType,
    val visibleText: String,
    val editable: Boolean,
    val regenerateButton: Boolean,
    val sextingScore: Int,
    val isInSelectionMode: Boolean,
    val isSelected: Boolean,
    val isReceived: Boolean,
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
    /**
     * Built once from timeCreated in milliseconds, so 1000 gives one second past the epoch; as a
     * body property it is left out of the data class equals, hashCode, copy and toString.
     */
    val created: Date = Date(message.timeCreated)
    override fun getId(): String = message.id
    override fun getName(): String = id
    override fun isEnabled(): Boolean = message.isViewed
    override fun isActive(): Boolean = isEnabled()
    override fun getDuration(): Long = message.fromUserId
    override fun getPlan(): Profile? = message.senderProfile

    override fun getStatus(): Reaction? =
        reaction
    override fun isRecording(): Boolean =
        isGoalCompleted
    override fun getPriceInfo(): GoalHint? =
        goalHint
    override fun getSettings(): GoalProgress? =
        goalProgress
    override fun isPermanentError(): Boolean {
        return AppUtils.isPermanentError(this)
    }

    override fun getStringValueOrNull(): String? {
        return AppUtils.getStringValueOrNull(this)
    }

    override fun getLongValueOrNull(): Long? {
        return AppUtils.getLongValueOrNull(this)
    }
}
