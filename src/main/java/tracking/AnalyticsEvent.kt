package tracking

/** The files under this package name the one analytics event class. */
typealias AnalyticsEvent = app.analytics.AnalyticsEvent
