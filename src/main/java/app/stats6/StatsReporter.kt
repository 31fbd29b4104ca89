/*
 * Only wraps an EventSessionManager, exposed publicly as statsRepository.
 */
package app.stats6

import app.di.EventSessionManager

class StatsReporter (
    val statsRepository: EventSessionManager,
)
