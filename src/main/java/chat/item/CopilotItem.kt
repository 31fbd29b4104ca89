/*
 * Holds a copilot reply with its mode, text and row display flags, and answers the CallSettings
 * getters from those arguments. Unlike AudioItem, this class reads nothing from message. The
 * caller must therefore pass itemId, messageId, created and the other values so that they match
 * it.
 */
package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.CopilotMessage
import app.chat5.Reaction
import app.copilot.CopilotMode
import app.profile4.Profile
import java.util.Date

data class CopilotItem(
    val message: CopilotMessage,
    val copilotMode: CopilotMode,
    val text: String,
    val isExpired: Boolean,
    val isReceived: Boolean,
    val itemId: String,
    val messageId: String,
    val created: Date,
    val fromUserId: Long,
    val isViewed: Boolean,
    val isInSelectionMode: Boolean,
    val isSelected: Boolean,
    val showShareButton: Boolean,
    val showShareTooltip: Boolean,
    val isGoalCompleted: Boolean,
    val sender: Profile?,
    val reaction: Reaction?,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?
) : CallSettings {
    /**
     * Row identity comes from itemId, while getName returns messageId, and the two are separate
     * arguments that may differ.
     */
    override fun getId(): String = itemId
    override fun getExpiryDate(): Date = created
    /**
     * fromUserId is already a Long here, so the conversion returns it unchanged.
     */
    override fun getDuration(): Long = fromUserId.toLong()
    override fun getSettings(): GoalProgress? = goalProgress
    override fun getName(): String = messageId
    override fun getPriceInfo(): GoalHint? = goalHint
    override fun getPlan(): Profile? = sender
    override fun getStatus(): Reaction? = reaction
    override fun isActive(): Boolean = isViewed
    override fun isCancelled(): Boolean = isReceived
    override fun isRecording(): Boolean = isGoalCompleted
    override fun isTrial(): Boolean = isSelected
}
