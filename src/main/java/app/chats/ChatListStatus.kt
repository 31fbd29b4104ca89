package app.chats

/**
 * Where the chat list stands: INIT until the first load from the server has finished,
 * UP_TO_DATE after it.
 */
enum class ChatListStatus { INIT, UP_TO_DATE }
