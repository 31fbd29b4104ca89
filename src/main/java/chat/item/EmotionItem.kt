/*
 * Holds a text message tagged with an emotion string and row display flags. It answers the
 * CallSettings getters from the constructor arguments in the same way as CopilotItem. All values
 * are passed in, and data-class equality compares every one of them, including message and
 * emotion.
 */
package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.Reaction
import app.chat5.TextMessage
import app.profile4.Profile
import java.util.Date

data class EmotionItem(
    val message: TextMessage,
    val emotion: String,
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
     * Two items with the same messageId but different itemId values give different getId results,
     * since the two are separate arguments.
     */
    override fun getId(): String = itemId
    override fun getExpiryDate(): Date = created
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
