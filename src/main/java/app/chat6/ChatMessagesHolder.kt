package app.chat6

import app.chat4.ChatMessagesStream

/**
 * Only holds the message stream; it exposes no members itself.
 */
class ChatMessagesHolder(
  private val chatMessagesStream: ChatMessagesStream
)
