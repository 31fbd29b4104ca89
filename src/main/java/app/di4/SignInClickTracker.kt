/*
 * Reports each sign-in click as an onboarding_sign_in_clicked analytics event through the injected
 * tracker, with the chosen provider's name sent under the network parameter.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.stats.Stats
import app.auth.AuthProvider

class SignInClickTracker(
    private val statsRepository: AnalyticsTracker
) {
    fun trackSignInClicked(network: AuthProvider) {
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "onboarding_sign_in_clicked",
                params = Stats.params(
                    "network", network.name
                )
            )
        )
    }

}
