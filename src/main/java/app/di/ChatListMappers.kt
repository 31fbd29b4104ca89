package app.di

import app.chat.proto.Conversation
import app.chat.proto.PollingStateHolder
import app.chat5.ChatStats
import app.chat5.Dialog2
import app.chat5.InputType
import app.chat5.Message
import app.chat5.TextMessage
import app.dialog.DialogItemEntity
import app.profile3.ProfileEntity
import app.profile4.Profile
import app.profile4.ProfileInfo
import app.chat.proto.InputType as ProtoInputType

/** A chat of GetChats' list as the chat list's dialog. */
fun Conversation.toChatSession(): Dialog2 = Dialog2(
    id = chatID,
    friend = interlocutorProfile.toLocalProfile(),
    lastMessage = if (hasLastMessage()) lastMessage.toChatMessage() else null,
    newMessagesAmount = unreadMessagesCount.toLong(),
    inputType = InputType.None,
    stats = ChatStats(stats.messagesSentFromUser, stats.messagesReceived, stats.doNotPutToRequests),
    backgroundUrl = backgroundURL,
    isGroup = isGroup,
    groupBots = groupBotsList.map { it.toLocalProfile() },
)

/** A chat as the server describes it on its own (a new group chat) as the chat list's dialog. */
fun PollingStateHolder.toChatSession(): Dialog2 = Dialog2(
    id = id,
    friend = interlocutorProfile.toLocalProfile(),
    lastMessage = lastMessage.takeIf { it.id.isNotEmpty() }?.toChatMessage(),
    newMessagesAmount = unreadMessagesCount.toLong(),
    inputType = when (input) {
        ProtoInputType.TEXT -> InputType.Text
        ProtoInputType.VOICE -> InputType.Voice
        ProtoInputType.VIDEO -> InputType.Video
        ProtoInputType.PHOTO -> InputType.Photo
        else -> InputType.None
    },
    stats = ChatStats(stats.numMessagesFrom, stats.numMessagesTo, false),
    backgroundUrl = appearance.backgroundUrl,
    isGroup = isGroup,
    groupBots = if (isGroup) interlocutorsList.map { it.toLocalProfile() } else emptyList(),
)

/** The text a message shows in the chat list; kinds without text have none. */
val Message.content: String?
    get() = (this as? TextMessage)?.name

/**
 * The text of a user's message and the text as it was stored: the shown text is trimmed, so a
 * message of blanks shows as empty. Null when there is no text.
 */
fun String?.parseUserMessage(): Pair<String, String>? = this?.let { it.trim() to it }

/** A stored dialog with the stored profiles of its members, in the dialog's member order. */
class DialogWithProfiles(val chat: DialogItemEntity, val profiles: List<ProfileEntity>) {
    /** The dialog's last message as the chat list shows it. */
    fun formatLastMessage(): Message? = chat.lastMessage
}

/** The profile a row of the profiles table keeps. */
fun ProfileEntity.toProto(): Profile = Profile(
    id = profileId,
    emoji = "",
    fullName = name,
    info = ProfileInfo(
        bio = bio.orEmpty(),
        instagramNickname = instagramNickname.orEmpty(),
        tikTokNickname = tikTokNickname.orEmpty(),
        youtubeNickname = youtubeNickname.orEmpty(),
    ),
    nickname = nickname,
    avatar = avatarUrl,
    miniAvatar = miniAvatar,
    isBot = isBot,
    age = age,
    isBlocked = isBlocked,
    amIBlocked = amIBlocked,
    gender = gender,
    isOnline = isOnline,
    isPremium = isPremium,
    availableOnlyForPremiumUsers = isPremiumBot,
    tagline = tagline,
    ownerId = ownerId,
    isShadowBanned = isShadowBanned,
    refImageUrl = refImageUrl,
    stripeUserId = stripeUserId,
    waveUserId = waveUserId,
    paymentProvider = paymentProvider,
    paymentUserId = paymentUserId,
)
