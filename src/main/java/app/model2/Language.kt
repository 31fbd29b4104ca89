package app.model2

import app.stats.SupportedLocale

/** The languages the onboarding's language step offers, each with the app language it sets. */
enum class Language(val correspondingAppLanguage: SupportedLocale) {
    ENGLISH(SupportedLocale.EN),
}
