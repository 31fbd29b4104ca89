package app.chat6

import app.chat4.ChatMessagesStream

/**
 * Holds the message stream, whose items the chat view model reads.
 */
class ChatMessagesHolder(
  val chatMessagesStream: ChatMessagesStream
)
