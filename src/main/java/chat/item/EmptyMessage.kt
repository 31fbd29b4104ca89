/*
 * Represents a row with no message, where every getter returns an empty string, zero, false or
 * null. The one exception is getExpiryDate, which returns the moment the object was built.
 * Hand-written equals, hashCode and toString cover the same fifteen properties in the same order,
 * giving the behaviour a data class would have without constructor parameters.
 */
package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.Reaction
import app.profile4.Profile
import java.util.Date

class EmptyMessage : CallSettings {
    /**
     * Taken from the clock at construction, this is the only value that varies between instances.
     */
    val created: Date = Date()
    /**
     * An empty id and messageId mean that getId and getName cannot tell these rows apart.
     */
    override fun getId(): String = ""
    val messageId = ""
    val fromUserId = 0L
    val isViewed = false
    val isInSelectionMode = false
    val isSelected = false
    val isReceived = false
    val showShareButton = false
    val showShareTooltip = false
    val isGoalCompleted = false
    val sender: Profile? = null
    val reaction: Reaction? = null
    val goalProgress: GoalProgress? = null
    val goalHint: GoalHint? = null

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

    /**
     * Every other property is constant, so two instances are equal only when created holds the
     * same millisecond. For example, one built at 1000 ms and one built at 1005 ms compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyMessage) return false
        return this.created == other.created &&
                this.id == other.id &&
                this.isSelected == other.isSelected &&
                this.isInSelectionMode == other.isInSelectionMode &&
                this.isReceived == other.isReceived &&
                this.isViewed == other.isViewed &&
                this.messageId == other.messageId &&
                this.fromUserId == other.fromUserId &&
                this.sender == other.sender &&
                this.reaction == other.reaction &&
                this.showShareButton == other.showShareButton &&
                this.showShareTooltip == other.showShareTooltip &&
                this.isGoalCompleted == other.isGoalCompleted &&
                this.goalProgress == other.goalProgress &&
                this.goalHint == other.goalHint
    }

    /**
     * Starts from created and folds in each property with the 31 multiplier, with nulls counting
     * as 0. Because created is included, equal instances hash alike, and instances from different
     * milliseconds usually differ.
     */
    override fun hashCode(): Int {
        var result = created.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isInSelectionMode.hashCode()
        result = 31 * result + isReceived.hashCode()
        result = 31 * result + isViewed.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + fromUserId.hashCode()
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (reaction?.hashCode() ?: 0)
        result = 31 * result + showShareButton.hashCode()
        result = 31 * result + showShareTooltip.hashCode()
        result = 31 * result + isGoalCompleted.hashCode()
        result = 31 * result + (goalProgress?.hashCode() ?: 0)
        result = 31 * result + (goalHint?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the properties in the same order as equals, so two printouts differ only in created.
     */
    override fun toString(): String {
        return "EmptyMessage(created=$created, id=$id, isSelected=$isSelected, isInSelectionMode=$isInSelectionMode, isReceived=$isReceived, isViewed=$isViewed, messageId=$messageId, fromUserId=$fromUserId, sender=$sender, reaction=$reaction, showShareButton=$showShareButton, showShareTooltip=$showShareTooltip, isGoalCompleted=$isGoalCompleted, goalProgress=$goalProgress, goalHint=$goalHint)"
    }
}
