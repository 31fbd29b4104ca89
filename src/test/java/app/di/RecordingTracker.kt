package app.di

import app.analytics.AnalyticsEvent
import app.analytics.UserProperty

/** Records the events the app tracks, in place of the analytics services that don't run in tests. */
class RecordingTracker : AnalyticsTracker {
    val events = mutableListOf<AnalyticsEvent>()
    override val amplitude get() = error("not used")
    override val firebaseAnalytics get() = error("not used")
    override fun trackEvent(event: AnalyticsEvent) { events += event }
    override fun setUserProperty(property: UserProperty) {}
}
