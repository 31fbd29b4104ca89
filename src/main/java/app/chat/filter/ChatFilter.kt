package app.chat.filter

/** A chat-list selection; [Accepted] makes the chat screen emit its header event. */
enum class ChatFilter {
    Accepted,
}
