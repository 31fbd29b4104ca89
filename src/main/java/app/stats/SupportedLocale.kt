package app.stats

/**
 * The languages the app's texts come in, by language code. The code names only English, so the
 * onboarding's language step (which LocaleSupportChecker opens for a device language other than
 * English that the app has) is never shown.
 */
enum class SupportedLocale(val code: String) {
    EN("en"),
}
