package app.chat4

/**
 * A dialog request that the chat opens once its coordinator has collapsed (a send error, a bot's
 * profile, the chat info, goals, members, …).
 */
abstract class ChatScreen
