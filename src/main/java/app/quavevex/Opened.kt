/*
 * A GoalHintState variant that carries a single text value.
 */
package app.quavevex

internal data class Opened(
    val text: String
) : GoalHintState()
