/*
 * Gates gem-priced products and credits gem rewards for the rest of the app. Every path first
 * reads the current balance through fetchGemsBalance, which prefers the history flow and falls
 * back to a direct balance query. A spend or check compares that balance with the price from
 * getProductPrice. On a shortfall, showNotEnoughGems logs the event, posts an in-app message and
 * navigates to either the gems paywall or the reward calendar, depending on a feature flag. A
 * successful spend or claim calls its interactor, then sends an analytics event and posts a
 * credited or debited notification.
 */
package app.di5

import analytics.AnalyticsEvent
import com.cytero.rolechat.R
import app.config.FeatureFlagChecker
import app.destination.GemsPaywall
import app.destination.GemsRewardCalendar
import app.domain.entity.BehTag
import app.domain.entity.BotScopedItem
import app.domain.entity.BotTrait
import app.domain.entity.CandyBot
import app.domain.entity.ChatAction
import app.domain.entity.ChatAppearance
import app.domain.entity.ChatEmotion
import app.domain.entity.ChatGift
import app.domain.entity.CopilotAction
import app.domain.entity.DailyBonus
import app.domain.entity.Fantasy
import app.domain.entity.ChatModel as GemsSource
import app.domain.entity.GoalCountdown
import app.domain.entity.GoalHint
import app.domain.entity.QuaveVex
import app.domain.entity.MagicMatch
import app.domain.entity.Outfit
import app.domain.entity.ProModel
import app.domain.entity.Subscription
import app.domain.entity.Tip
import app.domain.entity.Voice
import app.feature.subscription.FeatureFlag
import app.compose.ChatToolbarBindingImpl as HapticFeedbackType
import app.notification2.GemsNotificationInApp
import app.notification2.NotEnoughGemsInApp
import app.gems.reward.GemsBalanceInteractor
import app.gems.reward.GemsClaimInteractor
import app.gems.reward.GemsHistoryInteractor
import app.gems.reward.GemsRewardScreenTracker
import app.gems.reward.GemsStatsLogger
import app.gems.reward.GemsStatsReporter
import app.gems.reward.GemsStatsTracker
import interactor.PurchaseProductWithGemsInteractor
import kotlinx.coroutines.flow.firstOrNull
import navigation2.ScreenNavigator
import notification.NotificationDispatcher
import app.core.post
import app.model.screen.ParcelableOrigin
import app.model.screen.ParcelableOrigin as ParcelableOriginImpl
import app.startup.HapticFeedbackHelper
import kotlin.math.abs

class GemsPresenter(
    private val router: ScreenNavigator,
    private val notificationManager: NotificationDispatcher,
    val getGemsChangesFlowInteractor: GemsHistoryInteractor,
    private val sendGemsCalendarOpenedStatsInteractor: GemsRewardScreenTracker,
    private val getGemsBalanceInteractor: GemsBalanceInteractor,
    private val purchaseProductWithGemsInteractor: PurchaseProductWithGemsInteractor,
    private val sendNotEnoughGemsStatsInteractor: GemsStatsLogger,
    private val sendGemsSpentStatsInteractor: GemsStatsTracker,
    private val claimGemsInteractor: GemsClaimInteractor,
    private val sendGemsClaimedStatsInteractor: GemsStatsReporter,
    private val vibratorService: HapticFeedbackHelper,
    isFeatureEnabledInteractor: FeatureFlagChecker
) {

    /**
     * Read once at construction; because the presenter is a single, a later flag change is not
     * seen while this instance lives.
     */
    private val isGemsPaywallEnabled = isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbGemsPaywall)

    /**
     * Only checks and never deducts gems: a balance of 80 against a price of 100 shows the
     * shortfall flow and returns a failure.
     */
    suspend fun ensureEnoughGems(product: Subscription, screenSource: ParcelableOriginImpl): Result<Unit> {
        // if there are enough gems - exit, or exit with error
        val balance = fetchGemsBalance()
        val productGems = getProductPrice(product)
        // An equal balance passes, so 100 gems cover a price of 100.
        if (balance >= productGems) return Result.success(Unit)
        showNotEnoughGems(product, screenSource, balance, productGems)
        return Result.failure(Cg.b_2())
    }

    suspend fun fetchGemsBalance(): Long {
        // the latest emitted balance, or a fresh one when the flow has none
        val latestValue = getGemsChangesFlowInteractor().firstOrNull()
        // firstOrNull suspends until the flow's first emission, or returns null if it completes
        // without one, which triggers the direct balance query.
        return latestValue?.balance ?: getGemsBalanceInteractor().balance
    }


    /**
     * The balance logged here is the one read before the purchase, not the balance after
     * deduction.
     */
    suspend fun spendGemsOnProduct(product: BotScopedItem, screenSource: ParcelableOrigin): Result<Unit> {
        // if there are enough gems - take gems, or exit with error
        val balance = fetchGemsBalance()
        val productGems = getProductPrice(product)
        if (balance < productGems) {
            showNotEnoughGems(product, screenSource, balance, productGems)
            return Result.failure(Cg.b_2())
        }

        // Runs before analytics and the notification, so if it throws, neither is sent.
        purchaseProductWithGemsInteractor(product, productGems)


        val args = mapOf(
            "source" to screenSource.name,
            "id" to product.id,
            "feature" to product.type.feature,
            "price" to productGems,
            "balance" to balance
        )
        val event = AnalyticsEvent("gems_spent", args)
        sendGemsSpentStatsInteractor(event)


        val notification = GemsNotificationInApp(isCredited = false, amount = productGems, iconResId = R.drawable.ic_gem)
        notificationManager.post(notification)

        return Result.success(Unit)
    }

    suspend fun claimGems(gemsCount: Long, gemsSource: GemsSource, screenSource: ParcelableOrigin) {
        // Read before claiming, so the "balance" field of the event excludes the gems being added.
        val balance = fetchGemsBalance()

        // claim gems


        claimGemsInteractor(gemsCount, gemsSource == GemsSource.DailyReward)

        val args = mapOf(
            "source" to screenSource.name,
            "feature" to gemsSource.feature,
            "added" to gemsCount,
            "balance" to balance
        )
        val event = AnalyticsEvent("gems_added", args)
        sendGemsClaimedStatsInteractor(event)

        vibratorService.performHaptic(HapticFeedbackType.TEXT_HANDLE_MOVE)
        val notification = GemsNotificationInApp(isCredited = true, amount = gemsCount, iconResId = R.drawable.ic_gem)
        notificationManager.post(notification)
    }


    /**
     * Used as an expression without else, so the branches must cover every BotScopedItem subtype
     * the compiler knows of, and a new subtype needs a branch here. Some types carry their own
     * price while others get a fixed amount.
     */
    fun getProductPrice(product: BotScopedItem) = when (product) {
        is ChatAction -> product.price
        is ChatEmotion -> product.price
        is ChatGift -> product.price
        is Fantasy -> when (product.id) {
            // Fantasy prices depend on its id: id 6 costs 105, id 9 costs 80, and any other id,
            // such as 10, costs 55.
            6L, 7L, 12L -> 105L
            8L, 9L, 11L -> 80L
            else -> 55L
        }

        is BotTrait -> 35L
        is BehTag -> 155L
        is MagicMatch -> 50L
        is ChatAppearance -> 70L
        is Tip -> 50L
        is ProModel -> 100L
        is GoalCountdown -> product.price
        is GoalHint -> product.price
        is QuaveVex -> product.price
        is CopilotAction -> product.price.toLong()
        is Outfit -> 210L
        is DailyBonus -> 200L
        is CandyBot -> 175L
        is Subscription -> 100L
        is Voice -> 50L
    }

    suspend fun showNotEnoughGems(
        product: BotScopedItem,
        screenSource: ParcelableOrigin,
        balance: Long,
        productGems: Long
    ) {
        // Negative whenever this is reached from a shortfall; a balance of 30 and a price of 50
        // give -20, shown as "20" after abs.
        val diff = balance - productGems
        val argsNeg = mapOf(
            "source" to screenSource.name,
            "id" to product.id,
            "feature" to product.type.feature,
            "price" to productGems,
            "balance" to balance
        )
        val eventNeg = AnalyticsEvent("not_enough_gems", argsNeg)
        sendNotEnoughGemsStatsInteractor(eventNeg)

        val notification = NotEnoughGemsInApp(text = "${abs(diff)}")
        notificationManager.post(notification)

        // The calendar-opened stat is sent only on the calendar branch, not when the paywall is
        // shown.
        val screen = if (isGemsPaywallEnabled) {
            GemsPaywall.INSTANCE
        } else {
            sendGemsCalendarOpenedStatsInteractor.logScreenOpened(screenSource)
            GemsRewardCalendar.INSTANCE
        }
        // Navigation comes last, after the event is logged and the message is posted.
        router.goForward(screen)
    }

}
