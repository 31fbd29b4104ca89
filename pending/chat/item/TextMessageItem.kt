package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.Reaction
import app.chat5.TextMessage
import app.monetization.MonetizationType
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
    override val isSelected: Boolean,
    override val isReceived: Boolean,
    val reaction: Reaction?,
    val showShareButton: Boolean,
    val showShareTooltip: Boolean,
    val isGoalCompleted: Boolean,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?
) : DateItem {
    /**
     * Fixed at construction from message, with Date reading timeCreated as epoch milliseconds;
     * copy() with a new message recomputes these values.
     */
    override val created: Date = Date(message.timeCreated)
    override val id: String = message.id
    override val name: String = id
    override val isEnabled: Boolean = message.isViewed
    /**
     * duration carries the sender id, as in the other item types.
     */
    override val duration: Long = message.fromUserId
    override val plan: Profile = message.senderProfile

    override val status: Reaction?
        get() = reaction
    override val isRecording: Boolean
        get() = isGoalCompleted
    override val priceInfo: GoalHint?
        get() = goalHint
    override val settings: GoalProgress?
        get() = goalProgress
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
