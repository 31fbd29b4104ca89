package app.di5

/** The tabs of the user's own profile. */
enum class ProfileChatBot {
    CHATBOTS,
}
