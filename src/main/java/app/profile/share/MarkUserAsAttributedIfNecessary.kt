/*
 * Records which attribution a user arrived through. After sign-in it checks the current profile
 * for a deeplink_info preference. If that is absent, it stores a one-key JSON flag under the
 * DeeplinkInfo key, saves it, and reports success or failure to analytics.
 */
package app.profile.share

import android.util.Log
import app.analytics.AnalyticsEvent
import app.attribution.AttributionType
import app.profile4.AdditionalPreferenceKey
import java.util.concurrent.CancellationException

private val tag = "MarkUserAsAttributedIfNecessaryInteractor"

suspend fun markUserAsAttributedIfNecessary(
    dependencies: AttributionDependencies,
    attribution: AttributionType
) {
    // Wait until the user is signed in before reading the current profile.
    dependencies.waitUntilSignedInInteractor.refreshSession()

    val currentProfile = dependencies.getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(forceRefresh = false)

    // Already attributed: nothing to do.
    if (currentProfile.additionalPreferences?.containsKey("deeplink_info") == true) {
        return
    }

    // Builds a one-key JSON object; for example, an attribution whose key is abc gives
    // {"abc":true}.
    val preference = "{\"${attribution.key}\":true}"
    dependencies.setOnboardingAdditionalPreferenceInteractor.setPreference(
        AdditionalPreferenceKey.DeeplinkInfo,
        preference
    )

    runCatching {
        dependencies.updateOnboardingAdditionalPreferencesInteractor.saveAdditionalPreferences()
    }.onSuccess {
        dependencies.statsRepository.trackEvent(AnalyticsEvent("user_attribution_success"))
        Log.d(tag, "Success")
    }.onFailure {
        // Rethrows cancellation so that a cancelled scope stops the coroutine instead of counting
        // it as an attribution failure.
        if (it is CancellationException) throw it
        dependencies.statsRepository.trackEvent(AnalyticsEvent("user_attribution_failure"))
        Log.d(tag, "Failure")
    }
}
