package app.payment2

/**
 * The suspend calls that [CollectChatInputStateInteractor] and [BankAccountViewModel] resume.
 */
interface ChatInputInteractor {
    suspend fun collect(): Any?

    suspend fun confirm(first: Any?, params: Any?): Any?
}
