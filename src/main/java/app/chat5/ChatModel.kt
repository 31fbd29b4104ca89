package app.chat5

/** The answer model picked in the chat settings. */
enum class ChatModel { Lite, Pro }
