package app.di4

import app.di.AnalyticsTracker

/** Holds the analytics tracker for My bots' events. */
class ChatbotEditClickedStatsTracker(val statsRepository: AnalyticsTracker)
