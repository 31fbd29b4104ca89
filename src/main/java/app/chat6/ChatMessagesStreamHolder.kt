package app.chat6

import app.chat4.ChatMessagesStream

/**
 * Holds a reference to ChatMessagesStream
 */
class ChatMessagesStreamHolder(val chatMessagesStream: ChatMessagesStream)
