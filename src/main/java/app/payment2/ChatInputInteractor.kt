package app.payment2

/**
 * The suspend call that [CollectChatInputStateInteractor] resumes.
 */
interface ChatInputInteractor {
    suspend fun collect(): Any?
}
