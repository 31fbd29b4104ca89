package app.chat5

/** The answer model picked in the chat settings. */
enum class ChatModel {
    Lite, Pro;

    /** The premium model, which the chat settings offer to premium users only. */
    val isPro: Boolean get() = this == Pro
}
