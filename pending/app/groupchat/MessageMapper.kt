/*
 * Turns chat domain messages into display items for the chat list. map picks one item type per
 * Message subtype and marks a message incoming when its sender id differs from the current user's.
 * Copilot items get their mode and expiry from string metadata through copilotMode and
 * isCopilotExpired. toChatItems merges sent and pending messages, maps them through the
 * ChatViewModel's mapper, and drops the EmptyMessage items that unsupported messages become.
 */
package app.groupchat

import chat.item.AudioItem
import app.chat.item.ChatItem
import app.chat.item.ChatViewModel
import chat.item.CopilotItem
import chat.item.EmptyMessage
import chat.item.FreeStatus
import chat.item.GiftMessageItem
import chat.item.ImageItem
import chat.item.PremiumStatus
import chat.item.TextMessageItem
import app.chat.name.MessageName
import app.chat5.AudioMessage
import app.chat5.CopilotMessage
import app.chat5.GiftMessage
import app.chat5.ImageMessage
import app.chat5.Message
import app.chat5.MonetizationType
import app.chat5.TextMessage
import app.chat5.UnsupportedMessage
import app.chat6.WaveformGenerator
import app.copilot.CopilotAction
import app.copilot.CopilotAction2
import app.copilot.CopilotActionButton
import app.copilot.CopilotBaseAction
import app.copilot.CopilotButtonType
import app.copilot.CopilotGenre
import app.copilot.CopilotGiftAction
import app.copilot.CopilotMode
import app.copilot.CopilotSecretInfoAction
import app.copilot.CopilotThoughtAction
import app.copilot.CopilotTimer
import app.copilot.CopilotTwistAction
import app.profile4.Gender
import app.profile4.Profile
import java.util.Date
import kotlin.random.Random

class MessageMapper(private val waveformGenerator: WaveformGenerator) {

    /**
     * The when has no else branch, so it compiles only while its branches cover every Message
     * subtype. userProfile matters only for copilot messages, where it gives the gender in
     * secret-info mode.
     */
    fun map(message: Message, currentUserProfile: Profile, name: String?, userProfile: Profile?): ChatItem =
        when (message) {
            is TextMessage -> {
                var textMessage = message
                // A known name for this message replaces its own
                if (name != null) {
                    textMessage = textMessage.copy(name = name)
                }
                val isIncoming = message.userId != currentUserProfile.id
                TextMessageItem(
                    textMessage, null, FreeStatus, textMessage.name, false, false, 0, false, false, isIncoming,
                    null, false, false, textMessage.isLiked, textMessage.deliveryState, textMessage.source
                )
            }

            is AudioMessage -> {
                val waveform = waveformGenerator.generate(message.amplitudes)
                val userId = message.userId
                val currentUserId = currentUserProfile.id
                val isIncoming = userId != currentUserId
                // Premium-only audio from others stays locked for users without premium
                val isLocked = message.isPremiumOnly && !currentUserProfile.isPremium && userId != currentUserId
                // Example: a premium-only clip sent by someone else is locked for a viewer without
                // premium, but it is never locked for its own sender.
                AudioItem(
                    message, waveform, null, isLocked, userId != currentUserId, false, false, false,
                    message.isPlayed, false, false, isIncoming, null, false, false, message.isLiked,
                    message.deliveryState, message.source
                )
            }

            is ImageMessage -> {
                val isIncoming = message.userId != currentUserProfile.id
                // Only PREMIUM monetization yields a PremiumStatus, which records whether the
                // current user has premium; any other type is free.
                val status = if (message.monetizationType == MonetizationType.PREMIUM) {
                    PremiumStatus(currentUserProfile.isPremium)
                } else {
                    FreeStatus
                }
                ImageItem(
                    message, message.imageUrl, message.width, message.height, message.previewUrl, status, null,
                    isIncoming, Date(message.createdAt), message.userId, message.isRead, false, false, null,
                    false, false, message.isLiked, message.deliveryState, message.source
                )
            }

            is GiftMessage -> {
                val isIncoming = message.userId != currentUserProfile.id
                GiftMessageItem(
                    message, Date(message.createdAt), message.id, message.userId, message.isRead, false, false,
                    isIncoming, false, false, message.isLiked, message.deliveryState, message.source
                )
            }

            is CopilotMessage -> {
                val isIncoming = message.userId != currentUserProfile.id
                val createdAt = message.createdAt
                val mode = copilotMode(message.metadata, createdAt, userProfile)
                val isExpired = isCopilotExpired(message.metadata, createdAt)
                CopilotItem(
                    message, mode, message.text, isExpired, isIncoming, message.id, message.id,
                    Date(message.createdAt), message.userId, message.isRead, false, false, false, false,
                    message.isLiked, message.bot, null, message.deliveryState, message.source
                )
            }

            is UnsupportedMessage -> EmptyMessage()
        }
}

/**
 * Missing or unparsable values fall back: no timer_ms gives CopilotTimer(0, 0), no price_gems
 * gives a price of 0, and is_opened counts only when it is exactly "true". copilot_mode picks the
 * subtype, and a missing or unknown value yields CopilotBaseAction.
 */
fun copilotMode(metadata: Map<String, String>, createdAt: Long, userProfile: Profile?): CopilotMode {
    val timerMs = metadata["timer_ms"]?.toLongOrNull()
    val timer = if (timerMs != null) CopilotTimer(timerMs, createdAt) else CopilotTimer(0L, 0L)
    // Genre values that fromValue cannot resolve are dropped, and only a missing key falls back to
    // Base. A key with no known values therefore leaves an empty list.
    val genres = metadata["genre"]?.split(",")?.mapNotNull { genre -> CopilotGenre.fromValue(genre) }
        ?: listOf(CopilotGenre.Base)
    val mainGenre = genres.firstOrNull { it.isMain } ?: CopilotGenre.Base
    val price = metadata["price_gems"]?.toIntOrNull() ?: 0
    // The colors come from the first genre that is not a main one, if there is such
    val colors = genres.ifEmpty { listOf(CopilotGenre.Base) }.maxBy { if (!it.isMain) 1 else 0 }.colors
    val isOpened = metadata["is_opened"] == "true"

    return when (metadata["copilot_mode"]) {
        "secretinfo" -> CopilotSecretInfoAction(
            timer,
            userProfile?.gender ?: Gender.FEMALE,
            mainGenre,
            colors,
            CopilotActionButton("", price),
            isOpened
        )

        "action" -> CopilotAction(
            timer,
            mainGenre,
            colors,
            CopilotActionButton(metadata["normal_action"] ?: "", 0),
            CopilotActionButton(metadata["extraordinary_action"] ?: "", price)
        )

        "thought" -> CopilotThoughtAction(timer, mainGenre, colors, CopilotActionButton("", price), isOpened)

        "action2" -> {
            // The right answer is shown first or second at random
            val isRightFirst = Random.nextBoolean()
            // Only the right button carries reward_gems. A reward_gems of 30 gives the label "Win
            // 30", and a missing or non-numeric value gives an empty label. The order is drawn on
            // each call, so mapping the same message again can swap the buttons.
            val rewardGems = metadata["reward_gems"]?.toLongOrNull()
            val type = CopilotButtonType.Action2
            val rightButton = CopilotActionButton(metadata["right_action"] ?: "", 0, type, rewardGems, true)
            val wrongButton = CopilotActionButton(metadata["wrong_action"] ?: "", 0, type)
            CopilotAction2(
                timer,
                mainGenre,
                colors,
                if (isRightFirst) rightButton else wrongButton,
                if (isRightFirst) wrongButton else rightButton,
                rewardGems?.let { "Win $it" } ?: ""
            )
        }

        "gift" -> CopilotGiftAction(timer, mainGenre, colors)

        "twist" -> CopilotTwistAction(timer, mainGenre, colors, CopilotActionButton("", price), isOpened)

        else -> CopilotBaseAction(timer, mainGenre, colors)
    }
}

/**
 * Expiry needs a parsable timer_ms, at least that many milliseconds since createdAt, and is_opened
 * missing or exactly "false". Example: createdAt 1000, timer_ms 5000 and a clock of 7000 give 6000
 * elapsed, so an unopened message is expired. Without timer_ms the message never expires.
 */
fun isCopilotExpired(metadata: Map<String, String>, createdAt: Long): Boolean {
    val timerMs = metadata["timer_ms"]?.toLongOrNull() ?: return false
    return if (System.currentTimeMillis() - createdAt >= timerMs) {
        (metadata["is_opened"] ?: "false") == "false"
    } else {
        false
    }
}

/**
 * Messages come before pending ones and distinctBy keeps the first of each id, so a pending copy
 * of an already listed message is dropped. Each message takes the first name whose messageId
 * matches.
 */
fun ChatViewModel.toChatItems(
    currentUserProfile: Profile,
    messages: List<Message>,
    pendingMessages: List<Message>,
    names: List<MessageName>
): List<ChatItem> =
    (messages + pendingMessages)
        .distinctBy { it.id }
        .map { message ->
            messageMapper.map(
                message,
                currentUserProfile,
                names.firstOrNull { it.messageId == message.id }?.name,
                userProfile.value
            )
        }
        .filterNot { it is EmptyMessage }
