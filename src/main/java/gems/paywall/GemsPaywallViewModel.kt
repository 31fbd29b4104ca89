/*
 * Backs the gems paywall screen. It loads an avatar and the first configured product, and turns
 * purchase results from a side-effect flow or a one-off transaction-status check into either a
 * single completion or an error notification. Completion and its follow-up work are guarded by
 * flags in this instance, so repeated success signals are ignored.
 */
package gems.paywall

import androidx.lifecycle.e_2
import app.billing.model2.PurchaseSource
import app.config.ConfigDeps
import app.core.post
import app.core.requestWithDefaults
import app.di4.ChatListEmpty
import app.gems.GemsManager
import app.di4.PolicyLinkTracker
import app.di4.TermsLinkTracker
import app.domain.entity.GemsPaywallProduct
import app.gems.reward.GemsBalanceInteractor
import app.gems.reward.GemsSpendInteractor
import app.gems.reward.GemsSyncInteractor
import app.model.screen.PaymentMethod
import app.notification2.GemsNotificationInApp
import app.startup.AppCoroutineScope
import app.subscription.PaymentAnalyticsTracker
import avatar.GetPaywallBotAvatarInteractor
import com.cytero.rolechat.R
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import notification.NotificationDispatcher
import strings.StringManager

class GemsPaywallViewModel(
    getPaywallBotAvatarInteractor: GetPaywallBotAvatarInteractor,
    defaultErrorHandler: ErrorHandler,
    gemsManager: GemsManager,
    getGemsPaywallSideEffectFlowInteractor: ChatListEmpty,
    private val notificationManager: NotificationDispatcher,
    val router: ScreenNavigator,
    internal val stringManager: StringManager,
    internal val sendPrivacyPolicyLinkClickedStatsInteractor: PolicyLinkTracker,
    internal val sendTermsOfUseLinkClickedStatsInteractor: TermsLinkTracker,
    internal val getGemsPurchaseLinkInteractor: GemsSpendInteractor,
    private val getGemsConfigInteractor: ConfigDeps,
    private val getGemsPaywallTransactionStatusInteractor: GemsSyncInteractor,
    private val appCoroutineScope: AppCoroutineScope,
    private val getGemsInteractor: GemsBalanceInteractor,
    private val sendPaymentCompletedStatsInteractor: PaymentAnalyticsTracker
) : e_2(defaultErrorHandler) {

    /**
     * Not read or written anywhere in this class.
     */
    private var lastErrorMessage: String? = null
    /**
     * Set before the first suspension point in completePurchase, so a second success signal
     * arriving while the first is suspended returns early. It is never reset.
     */
    private var purchaseInProgress = false
    /**
     * Ensures launchPurchaseCompletion starts at most one status check per instance.
     */
    private var observingPurchases = false
    /**
     * Passed unchanged, even when null, to the transaction-status check.
     */
    internal var pendingPurchaseId: String? = null

    /**
     * Shown until getPaywallBotAvatarInteractor returns.
     */
    private val _avatarResource = MutableStateFlow(R.drawable.onboarding_tinderlike_girl_2)
    val avatarResource: StateFlow<Int> = _avatarResource.asStateFlow()

    /**
     * Stays null if the config list is empty or not loaded yet.
     */
    private val _selectedProduct = MutableStateFlow<GemsPaywallProduct?>(null)
    val selectedProduct: StateFlow<GemsPaywallProduct?> = _selectedProduct.asStateFlow()

    internal val _purchaseLoading = MutableStateFlow(false)
    val purchaseLoading: StateFlow<Boolean> = _purchaseLoading.asStateFlow()

    private val _purchaseCompleted = MutableStateFlow(false)
    val purchaseCompleted: StateFlow<Boolean> = _purchaseCompleted.asStateFlow()

    /**
     * A null balance is shown as 0. The flow starts eagerly, so it holds a value before any
     * collector subscribes.
     */
    val gemsBalance = gemsManager.balanceFlow
        .map { it ?: 0L }
        .stateIn(e(), SharingStarted.Eagerly, 0L)

    /**
     * These three coroutines run independently, so a purchase result can arrive before the product
     * is loaded.
     */
    init {
        e().launch {
            _avatarResource.value = getPaywallBotAvatarInteractor()
        }

        e().launch {
            // Only the first configured product is ever selected.
            _selectedProduct.value = getGemsConfigInteractor().firstOrNull()
        }

        e().launch {
            // true completes the purchase and false shows an error.
            getGemsPaywallSideEffectFlowInteractor().collect { purchased ->
                if (purchased) completePurchase() else showPurchaseError()
            }
        }
    }

    suspend fun showPurchaseError() {
        // Clears the loading flag, which also makes later launchPurchaseCompletion calls return
        // early.
        _purchaseLoading.value = false
        notificationManager.requestWithDefaults(
            R.string.paywall_gems_purchase_error
        )
    }

    suspend fun completePurchase() {
        // A purchase is completed at most once per screen
        if (purchaseInProgress) {
            return
        }
        purchaseInProgress = true

        val product = _selectedProduct.value
        // With no product, the notification and analytics are skipped, but the purchase is still
        // marked completed.
        if (product != null) {
            notificationManager.post(
                GemsNotificationInApp(
                    isCredited = true,
                    amount = product.gemsAmount,
                    iconResId = R.drawable.ic_gem
                )
            )
            sendPaymentCompletedStatsInteractor.logPaymentCompleted(
                PaymentMethod.Web,
                product.newPrice,
                PurchaseSource.Gems,
                product.gemsAmount.toString(),
                "gems_paywall",
                null,
                null
            )
        }

        _purchaseCompleted.value = true
        // Launched on appCoroutineScope rather than e() and not awaited, so completion does not
        // wait for the balance refresh.
        appCoroutineScope.launch {
            getGemsInteractor()
        }
    }

    fun launchPurchaseCompletion() {
        // Runs only while a purchase is loading and no check has started. For example,
        // loading=true with observingPurchases=false proceeds, while a second call returns.
        if (!_purchaseLoading.value || observingPurchases) {
            return
        }
        observingPurchases = true
        e().launch {
            if (getGemsPaywallTransactionStatusInteractor(pendingPurchaseId)) {
                completePurchase()
            } else {
                showPurchaseError()
            }
        }
    }
}
