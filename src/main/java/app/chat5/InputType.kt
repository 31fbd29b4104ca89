package app.chat5

/** What the other side of a chat is doing right now, shown above the input. */
enum class InputType { None, Text, Voice, Video, Photo }
