package app.chat6

import app.chat4.ChatMessagesStream

/**
 * Holds a reference to ChatMessagesStream
 */
class ChatMessagesStreamWatcher(val chatMessagesStream: ChatMessagesStream)
