package app.stats6

import app.di.EventSessionManager

/**
 * Like StatsReporter, it keeps a session manager, which its callers track through.
 */
class StatsRecorder (
    val statsRepository: EventSessionManager,
)
