package app.chat5

/** A row of the chat list: a chat, the premium banner, the add-friends row or the footer. */
typealias ChatListItem = LinkResult

/** The row that invites the user to add friends; shown while group chats are on. */
object AddFriendsItem : LinkResult

/** The last row of the chat list, below every chat (the create-group-chat row). */
object ChatListFooterItem : LinkResult
