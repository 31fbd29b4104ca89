package app.profile4

/** An answer the profile keeps among its additional preferences, stored under [key]. */
enum class ProfilePreference(val key: String) {
    OnboardingWhatAreYouLookingFor("onboarding_what_are_you_looking_for"),
    OnboardingPreferredFeatures("onboarding_preferred_features"),
    OnboardingGenre("onboarding_genre"),
    DeeplinkInfo("deeplink_info"),
}

typealias OnboardingPreference = ProfilePreference

typealias AdditionalPreference = ProfilePreference

typealias ProfilePreferenceKey = ProfilePreference

typealias AdditionalPreferenceKey = ProfilePreference
