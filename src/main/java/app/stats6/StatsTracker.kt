package app.stats6

import app.di.EventSessionManager

/**
 * Stores the session manager for its callers; no operations are defined on it here.
 */
class StatsTracker (
    val statsRepository: EventSessionManager,
)
