package image.decode

/**
 * The suspend calls that [LoadContinuation] and [FetchContinuation] resume.
 */
interface ChatContentBinding {
    suspend fun load(value: Any?): Any?

    suspend fun fetch(): Any?
}
