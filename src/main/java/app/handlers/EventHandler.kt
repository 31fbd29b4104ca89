package app.handlers

/**
 * Callback that a view model hands to a sub-controller; [kind] selects the body. Kinds whose
 * bodies aren't in the source throw UnsupportedOperationException.
 */
class EventHandler(private val receiver: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The chat's confetti for a completed goal (the goals controller's parties).
            //PENDING the chat fragment's confetti view, which plays them, is not in the build
            3 -> Unit
            else -> throw UnsupportedOperationException("EventHandler kind $kind")
        }
    }
}
