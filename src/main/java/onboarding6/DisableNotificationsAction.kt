/*
 * Skips the push permission step: records it as refused, then advances onboarding with a skipped
 * event.
 */
package onboarding6

import app.analytics4.PushPermissionSkippedEvent

suspend fun NotificationPermissionViewModel.disableNotificationsAction() {
    notificationsPermissionStatsInteractor.recordPushPermission(false)
    onBoardingNavigationManager.next(PushPermissionSkippedEvent.instance)
}
