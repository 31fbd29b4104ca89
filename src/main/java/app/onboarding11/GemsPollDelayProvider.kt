package app.onboarding11

import app.di.GemsRepository

/**
 * Derives the gems poll delay from the last gems reward: 25 when there is none,
 * otherwise the reward plus 5, at most 50.
 */
class GemsPollDelayProvider(
    private val gemsRepository: GemsRepository,
) {
    suspend fun fetchDelayMillis(): Long {
        val rawDelay = gemsRepository.getLastTinderGemsReward().toLong()
        // A reward of 10 gives 15, 0 gives 25, and 48 gives 53, which is capped to 50.
        val computedDelay = if (rawDelay == 0L) 25L else rawDelay + 5L
        return computedDelay.coerceAtMost(50L)
    }
}
