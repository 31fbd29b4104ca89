package app.filter

/**
 * An event of TinderFilterViewModel's event flow; nothing in the build emits or reads one.
 */
interface PreferencesResult
