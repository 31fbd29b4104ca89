package app.screen

import app.chat.model.Selection2
import app.chat.state.P2pChat
import app.chat.state.PublicChat

/*
 * The chat header's states, built from the chat's state (ChatScreenRepository.chatState), the
 * message selection and the connection. While messages are selected the dots menu hides.
 */

/** The empty header shown before the chat's state is known. */
internal fun ChatViewModel.createDefaultChatHeaderState(): ChatHeaderState =
    DefaultChatHeaderState("", null, false, false, false, false, false, false, false, false, false)

/** The header of a one-to-one chat: the friend's name and avatar, and what the friend offers. */
internal fun ChatViewModel.createDefaultChatHeaderState(params: Any, selection: Any?, reconnecting: Any?): ChatHeaderState {
    val friend = (params as P2pChat).friendProfile
    val isBot = friend?.isBot == true
    val selecting = (selection as Selection2?)?.selectedChatItemIds?.isNotEmpty() == true
    return DefaultChatHeaderState(
        friendName = friend?.fullName.orEmpty(),
        avatarUrl = friend?.displayAvatar,
        isBotBadgeVisible = isBot,
        isOnline = friend?.isOnline == true,
        showDotsMenu = friend != null && !selecting,
        connecting = reconnecting == true,
        galleryButtonVisibility = isSendingFlow.value,
        goalButtonVisible = bot.value != null,
        groupChatEnabled = isGroupChatEnabled && isBot,
        settingsButtonVisibility = isChatSettingsEnabled && isBot,
        audioCallButtonVisibility = isLoadingFlow.value
    )
}

/** The header of a group chat: its name, its members and the first member's avatar. */
internal fun ChatViewModel.createPublicChatHeaderState(
    params: PublicChat,
    selection: Any?,
    selectedState: Any?,
    sending: Any?,
    bot: Any?,
    isSettingsLoading: Any?
): ChatHeaderState = PublicChatHeaderState(
    membersCount = params.bots.size,
    chatName = params.chatName,
    avatarUrl = params.bots.firstOrNull()?.displayAvatar,
    connecting = false
)
