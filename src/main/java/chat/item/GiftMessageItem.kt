/*
 * Wraps a GiftMessage and its display flags in an immutable item that answers the CallSettings
 * interface. Each interface getter returns a constructor field or a message value, so a caller
 * reading it as CallSettings gets, for example, the sender's user id from getDuration and the
 * viewed flag from isEnabled. The error and value checks hand the whole item to AppUtils. Gift
 * items hold no reaction, so getStatus returns null.
 */
package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.GiftMessage
import app.chat5.Reaction
import app.profile4.Profile
import app.session2.AppUtils
import java.util.Date

data class GiftMessageItem(
    val message: GiftMessage,
    val created: Date,
    val itemId: String,
    val fromUserId: Long,
    val isViewed: Boolean,
    val isInSelectionMode: Boolean,
    val isSelected: Boolean,
    val isReceived: Boolean,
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
     * Unlike the image and text items, getId returns itemId here, so it can differ from getName's
     * message id.
     */
    override fun getId(): String = itemId
    override fun getName(): String = message.id
    override fun getPlan(): Profile? = message.senderProfile

    override fun getDuration(): Long =
        fromUserId
    override fun isEnabled(): Boolean =
        isViewed
    /**
     * isActive follows isViewed through isEnabled.
     */
    override fun isActive(): Boolean = isEnabled()
    override fun isRecording(): Boolean =
        isGoalCompleted
    override fun getSettings(): GoalProgress? =
        goalProgress
    override fun getPriceInfo(): GoalHint? =
        goalHint
    override fun getStatus(): Reaction? =
        null

    override fun getLongValueOrNull(): Long? {
        return AppUtils.getLongValueOrNull(this)
    }

    override fun getStringValueOrNull(): String? {
        return AppUtils.getStringValueOrNull(this)
    }

    override fun isPermanentError(): Boolean {
        return AppUtils.isPermanentError(this)
    }

    // Labelled "GiftMessage" rather than with the class name.
    override fun toString(): String {
        // The id entry reads getId, so it prints itemId.
        return "GiftMessage(message=$message, created=$created, id=$id, fromUserId=$fromUserId, " +
            "isViewed=$isViewed, isInSelectionMode=$isInSelectionMode, isSelected=$isSelected, " +
            "isReceived=$isReceived, showShareButton=$showShareButton, showShareTooltip=$showShareTooltip, " +
            "isGoalCompleted=$isGoalCompleted, goalProgress=$goalProgress, goalHint=$goalHint)"
    }
}
