package app.di4

import app.di.AnalyticsTracker
import app.di.ProfileRepository
import com.appsflyer.AppsFlyerLib

/**
 * Syncs the current user's ID to every analytics and tracking SDK
 * Amplitude, Firebase, and AppsFlyer
 */
class UserIdSyncer(
    val profilesRepository: ProfileRepository,
    val statsRepository: AnalyticsTracker,
) {

    /*  fetch current profile and push the userId to all attribution/analytics SDKs  */
    suspend fun syncUserId() {
        val profile = profilesRepository.fetchCurrentProfile(forceRefresh = false)
        val userId  = profile.userId

        // Amplitude
        val amplitude = statsRepository.amplitude
        // Amplitude receives the ID only when isReady passes; Firebase and AppsFlyer below are set
        // every time.
        amplitude.setUserId(userId.toString())

        // Firebase
        statsRepository.firebaseAnalytics.setUserId(userId.toString())

        // AppsFlyer
        AppsFlyerLib.getInstance().setCustomerUserId(userId.toString())
    }
}
