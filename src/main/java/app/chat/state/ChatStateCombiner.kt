package app.chat.state

/**
 * Combines the chat's items, typing state, loading flag and input focus into the screen's state;
 * [kind] selects the body. Kinds whose bodies aren't in the source throw
 * UnsupportedOperationException.
 */
class ChatStateCombiner(private val receiver: Any, private val captured: Any?, private val kind: Int) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        else -> throw UnsupportedOperationException("ChatStateCombiner kind $kind")
    }
}
