package app.mapper

import app.chat5.AudioMessage
import app.chat5.GiftMessage
import app.chat5.ImageMessage
import app.chat5.Message
import app.chat5.MonetizationType
import app.chat5.TextMessage
import app.di.BotRepository
import app.profile4.Profile
import chat.item.AudioItem
import chat.item.FreeStatus
import chat.item.GiftMessageItem
import chat.item.ImageItem
import chat.item.PremiumStatus
import chat.item.TextMessageItem
import chat.item.UserInfo
import java.util.Date

/**
 * Turns a chat's messages into the items the chat adapter shows. A message is received when
 * another user sent it; a received premium voice message is locked (go pro) for a user without premium.
 * Messages of other kinds have no item yet and map to null.
 */
class ChatMessageMapper(val botsRepository: BotRepository) {

    fun map(message: Message, currentProfile: Profile?): UserInfo? {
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
            else -> null
        }
    }

    /** A premium message shows (isVisible) only to a user with premium; to others it shows locked (blurred, with its go-pro badge). */
    private fun status(type: MonetizationType, currentProfile: Profile?) =
        if (type == MonetizationType.FREE) FreeStatus.FREE else PremiumStatus(currentProfile?.isPremium == true)
}
