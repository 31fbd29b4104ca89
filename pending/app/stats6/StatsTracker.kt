package app.stats6

import app.di.EventSessionManager

/**
 * Stores the session manager privately; no operations are defined on it here.
 */
class StatsTracker (
    private val statsRepository: EventSessionManager,
)
