package app.chat6

import app.di.AnalyticsTracker

/**
 * Holds an AnalyticsTracker as statsRepository; the class body declares nothing else.
 */
class ChatStatsReporter(val statsRepository: AnalyticsTracker)
