/*
 * Holds the app-level dependencies for push handling and chooses the click handler for an incoming
 * intent from its "place" extra. Each handler gets only the dependencies it uses. The notification
 * dispatcher is kept here so that showNotification can read it from this object.
 */
package app.notification

import android.content.Intent
import app.di4.AuthRepositoryHolder
import app.di4.CacheLauncher
import app.push.PushIntentHandler
import app.startup.AppCoroutineScope
import app.stats6.StatsHolderA
import app.stats6.StatsHolderB
import app.stats6.StatsHolderC
import navigation2.ScreenNavigator
import notification.NotificationDispatcher

class NotificationClickActionFactory(
    val notificationManager: NotificationDispatcher,
    val appCoroutineScope: AppCoroutineScope,
    val router: ScreenNavigator,
    val cacheProfileDetailsInteractor: CacheLauncher,
    val sendNewSubscriberPushClickedStatsInteractor: StatsHolderC,
    val sendNewSubscriberInAppPushClickedStatsInteractor: StatsHolderB,
    val sendNewFriendPushClickedStatsInteractor: StatsHolderA,
    val signedInInteractor: AuthRepositoryHolder,
) {
    /**
     * Matching is exact and case-sensitive. A missing place extra or an unknown value, such as
     * "Chat", falls back to DefaultPushClickAction, which gets only the intent.
     */
    fun createAction(intent: Intent): PushIntentHandler {
        val type = intent.getStringExtra("place")
        return when (type) {
            "profile" -> {
                ProfilePushClickAction(intent, router, cacheProfileDetailsInteractor, signedInInteractor)
            }

            "chat" -> {
                ChatPushClickAction(intent, router, cacheProfileDetailsInteractor)
            }

            "friends" -> {
                FriendPushClickAction(intent, router, sendNewFriendPushClickedStatsInteractor)
            }

            "subscriber" -> {
                // The "subscriber" and "create_bot" places share MultiPushClickAction. The
                // constructor overload called here fixes which kind it handles.
                MultiPushClickAction(
                    intent,
                    router,
                    sendNewSubscriberPushClickedStatsInteractor,
                    sendNewSubscriberInAppPushClickedStatsInteractor
                )
            }

            "create_bot" -> {
                MultiPushClickAction(intent, router, signedInInteractor)
            }

            else -> {
                DefaultPushClickAction(intent)
            }
        }
    }
}
