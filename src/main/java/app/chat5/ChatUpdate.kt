package app.chat5

/**
 * An update of a chat's info that the app sends over the chat's socket and hands to the chat's
 * event handlers, such as [UpdateChatInfoBehTags].
 */
abstract class ChatUpdate
