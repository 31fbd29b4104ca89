package app.quavevex

/**
 * What the goals dialog shows under the goal: no hint, a hint still locked at its gem price, or the
 * opened hint text. GoalHintState.Opened builds the first-commit [Opened].
 */
sealed class GoalHintState {

    object None : GoalHintState()

    data class Locked(val price: Long) : GoalHintState()

    companion object {
        fun Opened(text: String): GoalHintState = app.quavevex.Opened(text)
    }
}
