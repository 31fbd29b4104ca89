package app.payment2

/**
 * The suspend calls that [ChatToolbarBindingImpl] and [AuthSession] resume.
 */
interface ElementCardFetcher {
    suspend fun persist(first: Any?, second: Any?, third: Any?, fourth: Any?, flag: Boolean): Any?

    suspend fun fetchCard(value: Any?): Any?
}
