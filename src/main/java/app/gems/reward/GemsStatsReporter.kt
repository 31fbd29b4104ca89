package app.gems.reward

import app.di.EventSessionManager

/**
 * Declares no members; it only holds the injected event session manager.
 */
class GemsStatsReporter(
    private val statsRepository: EventSessionManager,
)
