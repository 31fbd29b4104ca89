package app.model.screen

/**
 * Base of the screen origins; the singleton origins in this package extend it from Java too.
 */
abstract class ScreenSourceBase(open val source: String)
