package onboarding3

/**
 * The chat options offered by the chat-options step, in the order the step lists them. key is
 * what the step saves as the onboarding preferred features and sends with "chat_options_set"
 * ("voice" also keeps voice messages on).
 */
enum class ChatToolbarBindingImpl(val key: String) {
    Photos("photos"),
    VoiceMessages("voice"),
    VideosAI("videos_ai"),
    RomanticMode("romantic_mode"),
    RolePlay("role_play"),
}
