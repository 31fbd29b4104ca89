package app.di5

/** The tabs of another user's profile. */
enum class ProfileState {
    CHAT_BOT,
}
