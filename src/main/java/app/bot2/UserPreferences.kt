package app.bot2

/** What a new user says they want from the app; it picks the voice presets offered. */
enum class UserPreferences {
    WANT_PHOTO,
    WANT_TO_CHAT,
}
