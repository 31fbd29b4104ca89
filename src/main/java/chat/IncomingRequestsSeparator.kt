package chat

/** The chat list's footer row under the name the list adapter and its diff callback use. */
typealias IncomingRequestsSeparator = app.chat5.ChatListFooterItem
