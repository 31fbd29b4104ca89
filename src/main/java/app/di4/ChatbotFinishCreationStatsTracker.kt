package app.di4

import app.di.AnalyticsTracker

/** Holds the analytics tracker that My bots' "finish creation" click is sent through. */
class ChatbotFinishCreationStatsTracker(val analytics: AnalyticsTracker)
