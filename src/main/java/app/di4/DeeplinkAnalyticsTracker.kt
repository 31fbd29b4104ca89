/*
 * Builds the deeplink-opened parameters, fetching the current profile only when an auth method is
 * enabled, and sends one event through the analytics tracker.
 */
package app.di4

import analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.di.ProfileRepository
import app.auth.AuthRepository

/**
 * Records the deeplink-opened analytics event. The "is_my_link" flag is set
 * only when an auth method is enabled and [userId] matches the current
 * profile's id.
 */
class DeeplinkAnalyticsTracker(
    private val statsRepository: AnalyticsTracker,
    private val profilesRepository: ProfileRepository,
    private val authRepository: AuthRepository
) {

    suspend fun trackDeeplinkOpened(
        deeplinkPrefix: String,
        deeplink: String?,
        deeplinkParams: Map<String, Any?>,
        userId: Long?
    ) {
        // Without an enabled auth method the profile is never fetched and the flag is simply
        // false.
        val isMyLink = if (authRepository.hasEnabledAuthMethod()) {
            val currentUser = profilesRepository.fetchCurrentProfile(forceRefresh = false)
            userId == currentUser.userId
        } else false
        val params = buildMap<String, Any> {
            put("deeplink_prefix", deeplinkPrefix)
            // The map is typed with non-null values, so a null deeplink leaves the key out rather
            // than storing null.
            deeplink?.let { put("deeplink", it) }
            // Stored as one nested map value, not merged into the top-level keys.
            put("deeplink_params", deeplinkParams)
            put("is_my_link", isMyLink)
        }
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "deeplink_opened",
                params = params,
                attributionIds = arrayOf("3cvdgb")
            )
        )
    }
}
