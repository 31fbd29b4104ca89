/*
 * Listens for events and routes them to one of two sinks, chosen by which constructor ran. One
 * sink is Crashlytics. The other is the analytics tracker, reached through a screen-opened
 * tracker. In onEvent, kind picks the branch and target is cast back to the matching type, so the
 * two fields must stay paired.
 */
package app.di4

import app.errors.ErrorMessage
import app.errors.NullNavigationMessage
import app.errors.ScreenOpenMessage
import app.analytics.AnalyticsEvent
import app.events.Event
import app.events.EventListener
import app.events.Message
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Logger2 : EventListener {

    // 0 forwards events to Crashlytics, 1 reports opened screens to the stats repository
    @JvmField val kind: Int

    @JvmField val target: Any

    constructor(screenOpenedTracker: ScreenOpenedTracker) {
        kind = 1
        target = screenOpenedTracker
    }

    constructor(crashlytics: FirebaseCrashlytics) {
        kind = 0
        target = crashlytics
    }

    override fun onEvent(event: Event) {
        when (kind) {
            0 -> {
                val crashlytics = target as FirebaseCrashlytics
                // Errors are recorded as exceptions and plain messages are logged, while
                // null-navigation messages and any other events are dropped.
                when (event) {
                    is ErrorMessage -> crashlytics.recordException(event.error)

                    is Message -> crashlytics.log(event.message)

                    is NullNavigationMessage -> {}
                }
            }

            else -> {
                // Every kind other than 0 lands here, and only screen-open messages produce a
                // screen_opened event keyed by screen id.
                if (event is ScreenOpenMessage) {
                    (target as ScreenOpenedTracker).statsRepository.trackEvent(
                        AnalyticsEvent(
                            eventName = "screen_opened",
                            params = mapOf("screenId" to event.screenId)
                        )
                    )
                }
            }
        }
    }
}
