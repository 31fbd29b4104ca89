/*
 * Decides whether a daily gems reward can be claimed now, and how large it would be. It refreshes
 * the balance from the server and reads the server time. GemsStreakCalculator supplies the streak
 * length, and GetGemsDailyRewardByStreakInteractor turns that length into an amount.
 */
package app.gems.reward

import app.di.GemsRepository
import app.di4.ProfileInteractor
import app.domain.entity.Gems

/** Inspects a user's daily gem streak and produces the claimable reward. */
class GemsRewardInteractor(
    private val gemsRepository: GemsRepository,
    private val getGemsRewardStreakInteractor: GemsStreakCalculator,
    private val getServerTimeInteractor: ProfileInteractor,
    private val getGemsDailyRewardByStreakInteractor: GetGemsDailyRewardByStreakInteractor,
) {
    /**
     * Returns null when the latest claim falls in the same whole 86400000 ms block as the server
     * time, or a later one. Otherwise it returns the streak day, amount and current balance.
     */
    suspend fun getGemsReward(isPremium: Boolean?): GemsRewardResult? {
        val gems = gemsRepository.refreshGemsBalance()
        val currentDate = getServerTimeInteractor.getServerTime()
        // Treats the list's last entry as the most recent claim.
        val lastRewardDateMillis = gems.dailyRewardsInMs.lastOrNull()
        return when {
            // With no claim history, a fresh streak starts at day 1, so a new user is offered the
            // day-1 amount.
            gems.dailyRewardsInMs.isEmpty() -> {
                val reward = getGemsDailyRewardByStreakInteractor.getDailyRewardAmount(1, isPremium)
                GemsRewardResult(
                    streak = 1,
                    amount = reward,
                    balance = gems.balance,
                )
            }
            // 86400000 ms in a day: nothing to claim until a new day has started
            lastRewardDateMillis == null ||
                currentDate / 86400000 - lastRewardDateMillis / 86400000 <= 0 -> {
                null
            }
            else -> {
                calculateRewardForStreak(gems, currentDate, isPremium)
            }
        }
    }

    suspend fun calculateRewardForStreak(
        gems: Gems,
        currentDate: Long,
        isPremium: Boolean?,
    ): GemsRewardResult {
        // The +1 counts today's claim. For example, a calculated streak of 2 yields day 3.
        val currentStreak = getGemsRewardStreakInteractor.calculateStreakDays(gems, currentDate) + 1
        val amount = getGemsDailyRewardByStreakInteractor.getDailyRewardAmount(currentStreak, isPremium)
        return GemsRewardResult(
            streak = currentStreak,
            amount = amount,
            balance = gems.balance,
        )
    }
}
