package app.reporting

import app.events.EventBus
import app.events.EventListener

/** Where handled failures are reported when a caller names no listener of its own: the app's event bus. */
val DefaultReportContext: EventListener = EventBus
