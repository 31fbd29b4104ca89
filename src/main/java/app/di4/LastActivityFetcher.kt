package app.di4

import app.di.OnboardingRepository

class LastActivityFetcher(val onBoardingRepository: OnboardingRepository) {

    /**
     * Returns null when no user data comes back, otherwise its bot id.
     */
    suspend fun fetchAdvertisingBotId(): Long? {
        val lastActivity = onBoardingRepository.fetchUserData()
        return lastActivity?.botId
    }
}
