/*
 * Wraps an audio chat message with the display flags one list row needs, and answers the
 * CallSettings getters from it. Creation date, message id, sender id, viewed flag and sender
 * profile are read from the message once, at construction. The getters then return those snapshots
 * or the flag and goal arguments.
 */
package chat.item

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.AudioMessage
import app.chat5.Reaction
import app.profile4.Profile
import java.util.Date

data class AudioItem(
    val audio: AudioMessage,
    val audioAmplitudes: List<Int>,
    val chainDecoration: ChainDecoration?,
    val showGoPro: Boolean,
    val transcriptionEnabled: Boolean,
    val showTranscription: Boolean,
    val showVoiceChangeButton: Boolean,
    val regenerateButton: Boolean,
    val autoplay: Boolean,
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
    /**
     * Built once from the message's creation time, so getExpiryDate returns the same Date on every
     * call.
     */
    val created: Date = Date(audio.timeCreated)
    override fun getId(): String = audio.id
    /**
     * Resolves through getId to audio.id, and both getName and getToken return it.
     */
    val messageId: String = id
    /** The message to mark listened (ListenedReporter reads it as the item's token). */
    override fun getToken(): String = messageId
    val fromUserId = audio.fromUserId
    val isViewed = audio.isViewed
    val sender = audio.senderProfile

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
