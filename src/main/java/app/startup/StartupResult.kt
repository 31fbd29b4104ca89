package app.startup

/** What a screenshot's report found instead of a screen to name (EmitHandler kind 6). */
enum class StartupResult {
    /** No screen is shown. */
    MISSING,

    /** Home is shown, and its selected tab isn't known. */
    HOME_FALLBACK,
}
