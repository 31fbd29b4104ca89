package app.chat.state

/** What a chat screen is joined to: a one-to-one chat with a friend or character ([P2pChat]), or a public chat with several characters ([PublicChat]). */
sealed interface ChatLinkState
