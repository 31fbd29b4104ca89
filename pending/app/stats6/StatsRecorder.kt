package app.stats6

import app.di.EventSessionManager

/**
 * Like StatsReporter, it keeps a session manager and exposes nothing else.
 */
class StatsRecorder (
    private val statsRepository: EventSessionManager,
)
