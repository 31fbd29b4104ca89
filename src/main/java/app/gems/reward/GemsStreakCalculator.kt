/*
 * Counts the unbroken run of short gaps between sorted claim times, ending at the current time,
 * and folds it into a 1 to 7 cycle.
 */
package app.gems.reward

import app.domain.entity.Gems

/** Counts the consecutive daily-reward streak from a user's history. */
class GemsStreakCalculator {

    fun calculateStreakDays(
        gems: Gems,
        currentDate: Long,
    ): Int {
        // Appending currentDate last makes the gap from the latest claim to now part of the run.
        val allRewards = gems.dailyRewardsInMs.sorted() + currentDate

        var consecutiveStreak = 0
        var previousDate: Long? = null

        for (date in allRewards) {
            previousDate?.let {
                // 86400000 ms in a day
                val daysDifference = (date - it) / 86400000
                // Uses integer division, so any gap under 48 hours counts. For example, 47h gives
                // 1 and continues the run, while 49h gives 2 and resets it.
                if (daysDifference <= 1) {
                    consecutiveStreak++
                } else {
                    consecutiveStreak = 0
                }
            }
            previousDate = date
        }

        // For example, 7 or 14 gives 7, and 9 gives 2.
        return if (consecutiveStreak == 0) {
            0
        } else if (consecutiveStreak % 7 == 0) {
            7
        } else {
            consecutiveStreak % 7
        }
    }
}
