package app.di

import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import com.amplitude.api.AmplitudeClient
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * What the app's code tracks through: events and user properties, sent to Amplitude and Firebase.
 * EventSessionManager does the work.
 */
interface AnalyticsTracker {
    val amplitude: AmplitudeClient

    val firebaseAnalytics: FirebaseAnalytics

    fun trackEvent(event: AnalyticsEvent)

    /** The name some callers send an event under. */
    fun sendEvent(event: AnalyticsEvent) = trackEvent(event)

    /** The name other callers track an event under. */
    fun track(event: AnalyticsEvent) = trackEvent(event)

    /** The name the daily reward logs an event under. */
    fun logEvent(event: AnalyticsEvent) = trackEvent(event)

    fun setUserProperty(property: UserProperty)
}
