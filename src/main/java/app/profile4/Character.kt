package app.profile4

import kotlinx.serialization.Serializable

/**
 * A built-in onboarding character that a [LocalOnboardingCharacter] carries, with the backend profile
 * id of its bot. The code holds neither the characters' names with their ids nor any list of them, so
 * no constant is declared: only characters from the server (Dynamic, Advertising) are chosen.
 */
@Serializable
enum class Character(val profileId: Long) {
    ;

    /** The id GenerationState.getGenerationTime reports for a local character. */
    val generationTime: Long get() = profileId
}
