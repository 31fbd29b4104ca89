package app.model.screen

/**
 * Base of the destinations (their id) and of the screen origins (their source name). The Java
 * subclasses pass their id with a flag; the Kotlin ones name only the id.
 */
abstract class ScreenSourceBase(open val source: String, val flag: Int) {
    constructor(id: String) : this(id, 1)

    val id: String get() = source
}
