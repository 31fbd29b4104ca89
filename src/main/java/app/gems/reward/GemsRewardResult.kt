package app.gems.reward

/**
 * Today's daily reward: the streak day it pays for, its amount, and the balance it is added to.
 */
data class GemsRewardResult(
    val streak: Int,
    val amount: Long,
    val balance: Long,
)
