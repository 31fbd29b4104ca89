package app.di4

import app.di.AnalyticsTracker

/** Holds the tracker that a received push is counted through. */
class KV2Migrator(val statsRepository: AnalyticsTracker)
