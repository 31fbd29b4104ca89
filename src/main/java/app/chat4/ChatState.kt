package app.chat4

import chat.item.UserInfo

/** What the chat's messages list shows: its rows ([Chat]), an error, or no change ([NoSelectionState]). */
abstract class ChatState

/** A row of the chat's messages list, as the messages adapter takes it. */
typealias ChatListItem = UserInfo
