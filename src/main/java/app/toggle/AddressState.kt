package app.toggle

/**
 * The suspend calls that [LoadContinuation], [PresenceContinuation] and [SaveContinuation] resume.
 */
interface AddressState {
    suspend fun load(): Any?

    suspend fun checkPresence(): Any?

    suspend fun save(): Any?
}
