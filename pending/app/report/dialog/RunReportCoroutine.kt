/*
 * Suspends while passing the given profile event to the bridge's emitEvent.
 */
package app.report.dialog

import app.bridge.Bridge
import app.profile4.ProfileEvent

internal suspend fun Bridge.runReportCoroutine(event: ProfileEvent) {
    emitEvent(
        event = event
    )
}
