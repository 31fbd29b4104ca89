package app.profile5

/**
 * The goal shown for a bot's profile; [Success] carries the loaded goal.
 */
abstract class ChatContext
