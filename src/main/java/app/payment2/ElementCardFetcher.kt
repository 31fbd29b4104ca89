package app.payment2

/**
 * The suspend call that [ChatToolbarBindingImpl] resumes.
 */
interface ElementCardFetcher {
    suspend fun persist(first: Any?, second: Any?, third: Any?, fourth: Any?, flag: Boolean): Any?
}
