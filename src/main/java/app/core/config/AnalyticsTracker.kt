package app.core.config

import com.google.firebase.analytics.FirebaseAnalytics
import com.amplitude.api.AmplitudeClient as i_2

/**
 * Takes an i_2 client and a FirebaseAnalytics instance, which the experiment sync sets user properties on.
 */
class AnalyticsTracker(
    val amplitudeClient: i_2,
    val firebaseAnalytics: FirebaseAnalytics,

    ) {


}
