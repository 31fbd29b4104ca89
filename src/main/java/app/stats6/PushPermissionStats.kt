/*
 * Records push permission as a user property through the session manager, mapping the flag to
 * granted or denied.
 */
package app.stats6

import app.di.EventSessionManager
import app.analytics.UserProperty

class PushPermissionStats(
    private val statsRepository: EventSessionManager
) {
    fun recordPushPermission(isGranted: Boolean) {
        statsRepository.setUserProperty(
            UserProperty(
                key = "push_permission",
                value = if (isGranted) "granted" else "denied"
            )
        )
    }
}
