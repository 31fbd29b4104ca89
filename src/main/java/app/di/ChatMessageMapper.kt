package app.di

import app.chat.proto.ChatMessage
import app.chat.proto.MonetizationType as ProtoMonetizationType
import app.chat.proto.ReactionType
import app.chat5.AudioMessage
import app.chat5.CopilotMessage
import app.chat5.Gift
import app.chat5.GiftMessage
import app.chat5.ImageMessage
import app.chat5.Message
import app.chat5.MonetizationType
import app.chat5.Reaction
import app.chat5.TextMessage

/**
 * A chat message of the chat service as the app's domain message. Only text, image, audio, gift and copilot messages
 * map here (the other kinds are built by the mappers in ProtoMappersKt, which waits in pending/); any other kind
 * gives null, so a list of messages drops it.
 */
fun ChatMessage.toChatMessage(): Message? {
    if (getDataCase() != TEXT_CASE && getDataCase() != IMAGE_CASE && getDataCase() != GIFT_CASE && getDataCase() != AUDIO_CASE && getDataCase() != COPILOT_CASE) return null
    val metadata = metadataList.associate { it.key to it.value }
    fun flag(key: String) = metadata[key] == "true"
    val reaction = if (hasReaction()) {
        when (reaction) {
            ReactionType.LIKE -> Reaction.LIKE
            ReactionType.DISLIKE -> Reaction.DISLIKE
            else -> null
        }
    } else Reaction.NOTHING
    if (getDataCase() == GIFT_CASE) {
        val product = gift.botGift
        return GiftMessage(
            id = id,
            fromUserId = senderId,
            name = "gift",
            subtitles = "",
            timeCreated = created.toLocalTimestamp(),
            isViewed = isViewed,
            senderProfile = null,
            gift = Gift(product.id, product.uniqueName, product.name, product.url, product.price, product.photosList.map { it.toString() }, ""),
            isGoalCompleted = flag("is_goal_completed"),
            reaction = reaction,
            goalProgress = null,
            goalHint = null,
        )
    }
    // A copilot message's mode, timer, price and actions are in its metadata (the item mapper reads them).
    if (getDataCase() == COPILOT_CASE) {
        return CopilotMessage(
            id = id,
            fromUserId = senderId,
            name = "copilot",
            timeCreated = created.toLocalTimestamp(),
            subtitles = "",
            isViewed = isViewed,
            isGoalCompleted = flag("is_goal_completed"),
            senderProfile = null,
            isSlowResponse = flag("slow_bot"),
            isSexting = flag("user_message_was_nsfw"),
            reaction = reaction,
            isPhotoRequest = flag("suggest_generate_photo"),
            goalProgress = null,
            goalHint = null,
            text = copilot.text,
            metadata = metadata,
            isExpired = false,
        )
    }
    if (getDataCase() == AUDIO_CASE) {
        return AudioMessage(
            id = id,
            fromUserId = senderId,
            name = "audio",
            timeCreated = created.toLocalTimestamp(),
            subtitles = audio.transcription,
            isViewed = isViewed,
            senderProfile = null,
            audioUrl = audio.audioUrl,
            durationInMs = audio.duration.seconds * 1000L + audio.duration.nanos / 1_000_000,
            isPremium = audio.isPremium,
            autoplay = flag("is_autoplay"),
            isSlowResponse = flag("slow_bot"),
            isGoalCompleted = flag("is_goal_completed"),
            isSexting = flag("user_message_was_nsfw"),
            reaction = reaction,
            isPhotoRequest = flag("suggest_generate_photo"),
            goalProgress = null,
            goalHint = null,
        )
    }
    if (getDataCase() == IMAGE_CASE) {
        return ImageMessage(
            id = id,
            fromUserId = senderId,
            name = "image",
            timeCreated = created.toLocalTimestamp(),
            subtitles = "",
            isViewed = isViewed,
            senderProfile = null,
            imageUrl = image.imageURL,
            height = image.size.height,
            width = image.size.width,
            averageColorHex = image.averageColorHex,
            monetizationType = if (image.monetizationType == ProtoMonetizationType.PREMIUM) MonetizationType.PREMIUM else MonetizationType.FREE,
            isSlowResponse = flag("slow_bot"),
            isGoalCompleted = flag("is_goal_completed"),
            isSexting = flag("user_message_was_nsfw"),
            reaction = reaction,
            isPhotoRequest = flag("suggest_generate_photo"),
            goalProgress = null,
            goalHint = null,
        )
    }
    return TextMessage(
        id = id,
        fromUserId = senderId,
        name = text.text,
        timeCreated = created.toLocalTimestamp(),
        subtitles = "",
        isViewed = isViewed,
        senderProfile = null,
        monetizationType = if (text.monetizationType == ProtoMonetizationType.PREMIUM) MonetizationType.PREMIUM else MonetizationType.FREE,
        isSlowResponse = flag("slow_bot"),
        isGoalCompleted = flag("is_goal_completed"),
        isSexting = flag("user_message_was_nsfw"),
        reaction = reaction,
        isPhotoRequest = flag("suggest_generate_photo"),
        goalProgress = null,
        metadata = metadata,
        goalHint = null,
    )
}

/** getDataCase() of a message whose data is its text (field 9). */
private const val TEXT_CASE = 5

/** getDataCase() of a message whose data is a voice message (field 10). */
private const val AUDIO_CASE = 6

/** getDataCase() of a message whose data is an image (field 12). */
private const val IMAGE_CASE = 7

/** getDataCase() of a message whose data is a gift (field 19). */
private const val GIFT_CASE = 12

/** getDataCase() of a message whose data is a copilot message (field 23). */
private const val COPILOT_CASE = 15

/** getDataCase() of a message whose data is what the other side does in its input (field 14). */
internal const val CHAT_INPUT_CASE = 9

/** What the other side of a chat is doing in its input, as the app's input type; an unknown value gives null. */
fun app.chat.proto.InputType.toMessageInputType(): app.chat5.InputType? = when (this) {
    app.chat.proto.InputType.NONE -> app.chat5.InputType.None
    app.chat.proto.InputType.TEXT -> app.chat5.InputType.Text
    app.chat.proto.InputType.VOICE -> app.chat5.InputType.Voice
    app.chat.proto.InputType.VIDEO -> app.chat5.InputType.Video
    app.chat.proto.InputType.PHOTO -> app.chat5.InputType.Photo
    else -> null
}
