package app.profile4

import kotlinx.serialization.Serializable

/** What a user said they are looking for during onboarding. */
@Serializable
enum class LookingForOption(val key: String) {
    RoleplayWithAi("roleplay_with_ai"),
    FindLove("find_love")
}
