package app.report.dialog

/**
 * A merged two-value combiner; kind picks the body. Kind 3 is the name-and-gender step's check: the
 * step may go on once a gender is chosen and the name holds more than blanks.
 */
class ReportDialogLambda(private val kind: Int, private val captured: Any?) : suspend (Any?, Any?) -> Boolean {
    override suspend fun invoke(first: Any?, second: Any?): Boolean = when (kind) {
        3 -> first != null && !(second as String).isBlank()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
