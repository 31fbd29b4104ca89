/*
 * Maps a streak day to a gem amount on a 7-day cycle and triples it for premium users.
 */
package app.gems.reward

import app.profile.share.ProfileEditor

class GetGemsDailyRewardByStreakInteractor(
    private val getCurrentProfileInteractor: ProfileEditor,
) {
    suspend fun getDailyRewardAmount(day: Int, isPremium: Boolean?): Long {
        // Day 7 maps to 350, and day 8 wraps back to 50.
        val baseReward = when (day % 7) {
            0 -> 350L
            2 -> 75L
            3 -> 100L
            4 -> 125L
            5 -> 150L
            6 -> 175L

            1 -> 50L
            else -> 50L
        }

        // Premium users get triple the reward
        val multiplier = if (isPremium == true ||
            getCurrentProfileInteractor.fetchCurrentProfile(forceUpdate = false).isPremium
        ) 3 else 1

        // The profile is fetched only when isPremium is not true. For example, day 3 with premium
        // gives 300.
        return baseReward * multiplier
    }
}
