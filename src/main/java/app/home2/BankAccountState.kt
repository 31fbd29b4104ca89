package app.home2

/**
 * Home event: a claimed daily reward of [amount] gems (sent by [rewardCoroutine]); Home's event
 * collector has no branch for it.
 */
data class BankAccountState(val amount: Long)
