package app.chat4

/** The chat screen's state until its items, typing state, loading flag and focus are known. */
internal object LoadingChatState
