package app.session3

/**
 * The suspend calls that [LoadContinuation] and [SaveContinuation] resume.
 */
interface ChatContext {
    suspend fun load(): Any?

    suspend fun save(value: Any?): Any?
}
