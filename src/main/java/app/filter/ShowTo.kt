package app.filter

/**
 * Whom the swipe feed shows, as PreferencesLoader reads it from the filter's showAI and showPeople.
 */
enum class ShowTo {
    ALL,
    AI,
    PEOPLE,
}
