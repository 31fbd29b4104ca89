package app.model.screen

/**
 * Sealed, so every subclass must live in this module and package.
 */
sealed class ScreenSourceBase(open val source: String)
