package app.profile4

import kotlinx.serialization.Serializable

/**
 * Which genders the onboarding's feed filter step chose to see, kept in [OnboardingData]. That step's
 * code is not in the program, and no caller names a value, so none is declared.
 */
@Serializable
enum class GenderFilter
