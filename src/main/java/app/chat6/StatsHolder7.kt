/*
 * Holds the injected EventSessionManager as a public property, adding no behaviour.
 */
package app.chat6

import app.di.EventSessionManager
import javax.inject.Inject

class StatsHolder7 @Inject constructor(
    val statsRepository: EventSessionManager,
)
