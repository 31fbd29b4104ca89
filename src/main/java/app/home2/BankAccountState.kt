package app.home2

/**
 * A claimed daily reward of [amount] gems; nothing sends it to Home, whose event collector has no
 * branch for it.
 */
data class BankAccountState(val amount: Long)
