package app.analytics2

/** Who the other side of a chat is; analytics carry the lowercased name. */
enum class Interlocutor {
    BOT,
    USER,
}
