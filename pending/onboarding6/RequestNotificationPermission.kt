package onboarding6

import app.analytics4.PushPermissionGrantedEvent
import app.analytics4.PushPermissionNotGrantedEvent

suspend fun NotificationPermissionViewModel.requestNotificationPermission() {
    val isGranted =
        permissionManager.requester.requestPermission("android.permission.POST_NOTIFICATIONS")
    // The push intent is stored from the actual grant result before navigating on.
    notificationsPermissionStatsInteractor.enablePushIntent(isGranted)

    val action =
        if (isGranted) PushPermissionGrantedEvent
        else PushPermissionNotGrantedEvent

    onBoardingNavigationManager.next(action)
}
