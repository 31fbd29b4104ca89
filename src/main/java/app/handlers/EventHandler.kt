package app.handlers

/**
 * Int callback that a view model hands to a sub-controller; [kind] selects the body. Kinds whose
 * bodies aren't in the source throw UnsupportedOperationException.
 */
class EventHandler(private val receiver: Any, private val kind: Int) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (kind) {
            else -> throw UnsupportedOperationException("EventHandler kind $kind")
        }
    }
}
