package app.domain.entity

import kotlinx.serialization.Serializable

/**
 * The daily gems reward rule: the first day pays initialDailyReward, each further day of the streak
 * rewardStep more, and the last day of a maxStreakDays streak pays maxReward. The defaults are the
 * table GetGemsDailyRewardByStreakInteractor pays (50, 75, ... 175, then 350 on day 7).
 */
@Serializable(with = DailyRewardSerializer::class)
data class DailyReward(
    val initialDailyReward: Long = 50L,
    val rewardStep: Long = 25L,
    val maxStreakDays: Int = 7,
    val maxReward: Long = 350L,
)
