/*
 * Builds NavCommand values from navigation calls and passes each batch to a CommandBuffer in a
 * single dispatch.
 */
package app.navigation

class Router {
    val dispatcher = CommandBuffer()

    private val resultListeners = LinkedHashMap<Any, Any>()

    fun forward(screen: Screen) {
        dispatch(Forward(screen))
    }

    fun replaceStack(vararg screens: Screen) {
        val replaceCommands = screens.mapIndexed { index, screen ->
            when (index) {
                0 -> Replace(screen)
                else -> Forward(screen)
            }
        }.toTypedArray()
        // For screens A, B and C the batch is BackTo(null), Replace(A), Forward(B), Forward(C).
        // With no screens, only BackTo(null) is sent.
        val commands = arrayOf<NavCommand>(BackTo(null)) + replaceCommands
        dispatch(*commands)
    }

    fun dispatch(vararg commands: NavCommand) {
        dispatcher.dispatch(*commands)
    }
}
