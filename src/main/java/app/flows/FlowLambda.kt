package app.flows

/**
 * Transform of a two-flow combine; [kind] selects the body. Kinds whose bodies aren't in the
 * source throw UnsupportedOperationException.
 */
class FlowLambda<R>(arity: Int, private val kind: Int, private val captured: Any?) : suspend (Any?, Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): R = when (kind) {
        // The input's text and whether a voice message is being recorded: the chat's suggestions
        // show only while the field is empty and nothing is being recorded.
        6 -> ((p1 as String).isEmpty() && !(p2 as Boolean)) as R
        else -> throw UnsupportedOperationException("FlowLambda kind $kind")
    }
}
