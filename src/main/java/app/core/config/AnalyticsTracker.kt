package app.core.config

import com.google.firebase.analytics.FirebaseAnalytics
import com.amplitude.api.AmplitudeClient as i_2

/**
 * Takes an i_2 client and a FirebaseAnalytics instance, both private.
 */
class AnalyticsTracker(
    private val amplitudeClient: i_2,
    private val firebaseAnalytics: FirebaseAnalytics,

    ) {


}
