/*
 * Requests POST_NOTIFICATIONS, stores the answer, then moves onboarding forward with a matching
 * event.
 */
package onboarding6

import app.analytics4.PushPermissionGrantedEvent
import app.analytics4.PushPermissionNotGrantedEvent

suspend fun NotificationPermissionViewModel.requestNotificationPermission() {
    val isGranted =
        permissionManager.permissionRequester.request("android.permission.POST_NOTIFICATIONS")
    notificationsPermissionStatsInteractor.recordPushPermission(isGranted)

    // For example, a denied request records false and sends PushPermissionNotGrantedEvent.
    val action =
        if (isGranted) PushPermissionGrantedEvent.instance
        else PushPermissionNotGrantedEvent.instance

    onBoardingNavigationManager.next(action)
}
