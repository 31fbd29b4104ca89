package app.analytics

/** The name some trackers build their events under: an [AnalyticsEvent] given by name and params. */
typealias GeneralAnalyticEvent = AnalyticsEvent
