package app.avatar

/** Where the avatar chosen in the onboarding's avatar step comes from: one of the AI pictures, or the user's own. */
enum class AvatarSource {
    Generated,
    Custom,
}
