/*
 * Sends an app_started analytics event whose retention property counts whole days since the
 * signed-in user's profile was created.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.auth.IsSignedInInteractor
import app.di.AnalyticsTracker
import app.profile.share.ProfileEditor
import java.util.concurrent.TimeUnit

class AppStartTracker(
    val statsRepository: AnalyticsTracker,
    val getCurrentProfileInteractor: ProfileEditor,
    val isSignedInInteractor: IsSignedInInteractor,
) {

    suspend fun trackAppStarted() {
        val currentTime = System.currentTimeMillis()

        // Whole days since the profile was created; 0 when signed out or unknown
        val retention = if (isSignedInInteractor.authRepository.hasEnabledAuthMethod()) {
            // The profile is fetched only when an auth method is enabled.
            val profile = getCurrentProfileInteractor.fetchCurrentProfile()
            ((currentTime - (profile.created ?: currentTime)) / TimeUnit.DAYS.toMillis(1)).toInt()
        } else 0

        statsRepository.trackEvent(
            AnalyticsEvent("app_started", mapOf("retention" to retention))
        )
    }
}
