package app.profile4

import kotlinx.serialization.Serializable

/**
 * A built-in onboarding character that a [LocalOnboardingCharacter] carries, with the backend profile
 * id of its bot. The code names only FOR_MALE (the splash paywall's default when no favourite
 * character was chosen) and holds no character's id, so its id is 0 (none); only characters from the
 * server (Dynamic, Advertising) are chosen.
 */
@Serializable
enum class Character(val profileId: Long) {
    FOR_MALE(0L)
}
