package app.di

import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** Records the events the app tracks, in place of the analytics services that don't run in tests. */
class RecordingTracker : AnalyticsTracker {
    /** Tracked from the app's threads while a test reads them. */
    val events: MutableList<AnalyticsEvent> = java.util.concurrent.CopyOnWriteArrayList()
    override val amplitude get() = error("not used")
    override val firebaseAnalytics get() = error("not used")
    override fun trackEvent(event: AnalyticsEvent) { events += event }
    override fun setUserProperty(property: UserProperty) {}

    /** Puts this recorder in the app's place of the tracker (Koin must have started). */
    fun install() = loadKoinModules(module { single<AnalyticsTracker> { this@RecordingTracker } })
}
