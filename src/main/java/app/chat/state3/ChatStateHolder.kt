package app.chat.state3

/**
 * The session's sent-message counter under the name its callers use: the chat definitions build
 * ChatStateHolder from the app scope, and callers read its state and call incrementMessagesSent,
 * which is FeedViewModel's shape.
 */
typealias ChatStateHolder = FeedViewModel
