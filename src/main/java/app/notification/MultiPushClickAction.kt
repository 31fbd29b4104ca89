/*
 * One click handler covers two push kinds, chosen by which public constructor is called. The
 * create-bot kind opens bot creation only for a user with an enabled auth method. The subscriber
 * kind only records an analytics event. Each constructor sets just the fields its kind reads and
 * leaves the rest null.
 */
package app.notification

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.destination.CreateBot
import app.di.AuthRepository
import app.di4.AuthRepositoryHolder
import app.push.PushIntentHandler
import app.stats6.StatsHolderB
import app.stats6.StatsHolderC
import navigation2.ScreenNavigator

// kind 0 handles the "create_bot" push, kind 1 the "subscriber" push
class MultiPushClickAction private constructor(
    intent: Intent,
    private val kind: Int,
    private val router: ScreenNavigator? = null,
    private val signedInInteractor: AuthRepositoryHolder? = null,
    private val subscriberStats: StatsHolderC? = null,
    private val inAppStats: StatsHolderB? = null
) : PushIntentHandler(intent) {

    /**
     * Builds kind 1 and stores only the two stats holders, not the router.
     */
    constructor(
        intent: Intent,
        router: ScreenNavigator,
        sendNewSubscriberPushClickedStatsInteractor: StatsHolderC,
        sendNewSubscriberInAppPushClickedStatsInteractor: StatsHolderB
    ) : this(
        intent,
        1,
        subscriberStats = sendNewSubscriberPushClickedStatsInteractor,
        inAppStats = sendNewSubscriberInAppPushClickedStatsInteractor
    )

    /**
     * Builds kind 0 and stores the router and the auth holder.
     */
    constructor(intent: Intent, router: ScreenNavigator, signedInInteractor: AuthRepositoryHolder) : this(
        intent,
        0,
        router = router,
        signedInInteractor = signedInInteractor
    )

    override fun handlePushOpened(opened: Boolean) {
        super.handlePushOpened(opened)
        // The non-null assertions depend on the matching constructor having set these fields; any
        // kind other than 0 takes the subscriber branch.
        when (kind) {
            0 -> {
                // A user without an enabled auth method gets no navigation and no error report;
                // the cast throws if the repository is not an AuthRepository.
                val hasAuth = (signedInInteractor!!.authRepository as AuthRepository).hasEnabledAuthMethod()
                if (hasAuth) {
                    val createBot = CreateBot()
                    router!!.goForward(createBot)
                }
            }

            else -> {
                // opened chooses the event: true counts a system push click and false an in-app
                // click, each through its own stats holder.
                if (opened) {
                    val event = AnalyticsEvent("add_friend_push_click")
                    subscriberStats!!.statsRepository.trackEvent(event)
                } else {
                    val event = AnalyticsEvent("add_friend_inapp_click")
                    inAppStats!!.statsRepository.trackEvent(event)
                }
            }
        }
    }
}
