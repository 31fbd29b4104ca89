package app.gems.reward

import app.di.EventSessionManager

/**
 * Declares no members; it only holds the injected event session manager.
 */
class GemsStatsLogger(
    private val statsRepository: EventSessionManager,
)
