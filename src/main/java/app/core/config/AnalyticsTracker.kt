package app.core.config

import com.google.firebase.analytics.FirebaseAnalytics
import com.amplitude.api.AmplitudeClient

/**
 * Takes an AmplitudeClient client and a FirebaseAnalytics instance, which the experiment sync sets user properties on.
 */
class AnalyticsTracker(
    val amplitudeClient: AmplitudeClient,
    val firebaseAnalytics: FirebaseAnalytics,

    ) {


}
