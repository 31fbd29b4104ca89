package app.chat5

/** The answer length picked in the chat settings. */
enum class Detalization { Short, Standard, Detailed }
