package app.mapper

import app.chat5.AudioMessage
import app.chat5.CopilotMessage
import app.chat5.GiftMessage
import app.chat5.ImageMessage
import app.chat5.Message
import app.chat5.MonetizationType
import app.chat5.TextMessage
import app.di.BotRepository
import app.copilot.Action
import app.copilot.Action2
import app.copilot.Base
import app.copilot.ChatToolbarBindingImpl
import app.copilot.CopilotActionButton
import app.copilot.CopilotActionType
import app.copilot.CopilotMode
import app.copilot.Gift
import app.copilot.ScreenState
import app.copilot.SecretInfo
import app.copilot.Thought
import app.copilot.Twist
import app.profile4.Gender
import app.profile4.Profile
import chat.item.AudioItem
import chat.item.CopilotItem
import chat.item.FreeStatus
import chat.item.GiftMessageItem
import chat.item.ImageItem
import chat.item.PremiumStatus
import chat.item.TextMessageItem
import chat.item.UserInfo
import java.util.Date
import kotlin.random.Random

/**
 * Turns a chat's messages into the items the chat adapter shows. A message is received when
 * another user sent it; a received premium voice message is locked (go pro) for a user without premium.
 * Messages of other kinds have no item yet and map to null.
 */
class ChatMessageMapper(val botsRepository: BotRepository) {

    /** [friendProfile], the chat's partner, gives a secret's title its gender. */
    fun map(message: Message, currentProfile: Profile?, friendProfile: Profile? = null): UserInfo? {
        val isReceived = message.fromUserId != currentProfile?.id
        return when (message) {
            is TextMessage -> TextMessageItem(
                message, null, status(message.monetizationType, currentProfile), message.name, isReceived, false, 0,
                false, false, isReceived, message.reaction, false, false, message.isGoalCompleted,
                message.goalProgress, message.goalHint,
            )
            is ImageMessage -> ImageItem(
                message, message.imageUrl, message.height, message.width, message.averageColorHex,
                status(message.monetizationType, currentProfile), null, isReceived, Date(message.timeCreated),
                message.fromUserId, message.isViewed, false, false, message.reaction, false, false,
                message.isGoalCompleted, message.goalProgress, message.goalHint,
            )
            is GiftMessage -> GiftMessageItem(
                message, Date(message.timeCreated), message.id, message.fromUserId, message.isViewed, false, false,
                isReceived, false, false, message.isGoalCompleted, message.goalProgress, message.goalHint,
            )
            // The row draws its waveform from the message's URL (generateWaveform), so no amplitudes are kept.
            is AudioMessage -> AudioItem(
                message, emptyList(), null, message.isPremium && currentProfile?.isPremium != true && isReceived, false, false, false, false, message.autoplay, false, false,
                isReceived, message.reaction, false, false, message.isGoalCompleted, message.goalProgress, message.goalHint,
            )
            is CopilotMessage -> CopilotItem(
                message, copilotMode(message.metadata, message.timeCreated, friendProfile), message.text,
                message.isExpired || isCopilotExpired(message.metadata, message.timeCreated), isReceived, message.id, message.id,
                Date(message.timeCreated), message.fromUserId, message.isViewed, false, false, false, false,
                message.isGoalCompleted, message.senderProfile, message.reaction, message.goalProgress, message.goalHint,
            )
            else -> null
        }
    }

    /** A premium message shows (isVisible) only to a user with premium; to others it shows locked (blurred, with its go-pro badge). */
    private fun status(type: MonetizationType, currentProfile: Profile?) =
        if (type == MonetizationType.FREE) FreeStatus.FREE else PremiumStatus(currentProfile?.isPremium == true)
}

/**
 * A copilot message's mode from its metadata: copilot_mode, timer_ms from the message's creation, price_gems, is_opened
 * and the modes' actions. The genre values exist nowhere, so every message has the base genre and no emojis.
 */
fun copilotMode(metadata: Map<String, String>, createdAt: Long, friendProfile: Profile?): CopilotMode {
    val timerMs = metadata["timer_ms"]?.toLongOrNull()
    // A missing or non-numeric timer gives a zero timer starting at zero.
    val timer = if (timerMs != null) ScreenState(timerMs, createdAt) else ScreenState(0L, 0L)
    val genre = ChatToolbarBindingImpl.Base
    // A missing or non-numeric price counts as zero gems.
    val price = metadata["price_gems"]?.toIntOrNull() ?: 0
    // Only the exact string true counts as opened.
    val isOpened = metadata["is_opened"] == "true"
    // A missing or unknown mode falls back to the base one.
    return when (metadata["copilot_mode"]) {
        "secretinfo" -> SecretInfo(timer, friendProfile?.gender ?: Gender.FEMALE, genre, emptyList(), CopilotActionButton("", price), isOpened)
        "action" -> Action(
            timer, genre, emptyList(),
            CopilotActionButton(metadata["normal_action"] ?: "", 0),
            CopilotActionButton(metadata["extraordinary_action"] ?: "", price),
        )
        "thought" -> Thought(timer, genre, emptyList(), CopilotActionButton("", price), isOpened)
        "action2" -> {
            // The right answer is shown first or second at random; only it carries the reward.
            val isRightFirst = Random.nextBoolean()
            val rewardGems = metadata["reward_gems"]?.toLongOrNull()
            val rightButton = CopilotActionButton(metadata["right_action"] ?: "", 0, CopilotActionType.Action2, rewardGems, true)
            val wrongButton = CopilotActionButton(metadata["wrong_action"] ?: "", 0, CopilotActionType.Action2)
            Action2(
                timer, genre, emptyList(),
                if (isRightFirst) rightButton else wrongButton,
                if (isRightFirst) wrongButton else rightButton,
                rewardGems?.let { "Win $it" } ?: "",
            )
        }
        "gift" -> Gift(timer, genre, emptyList())
        "twist" -> Twist(timer, genre, emptyList(), CopilotActionButton("", price), isOpened)
        else -> Base(timer, genre, emptyList())
    }
}

/** Without a timer a copilot message never expires; with one, it expires once the timer has run unless it was opened. */
fun isCopilotExpired(metadata: Map<String, String>, createdAt: Long): Boolean {
    val timerMs = metadata["timer_ms"]?.toLongOrNull() ?: return false
    return if (System.currentTimeMillis() - createdAt >= timerMs) (metadata["is_opened"] ?: "false") == "false" else false
}
