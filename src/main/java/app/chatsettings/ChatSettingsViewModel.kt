package app.chatsettings

import analytics.AnalyticsEvent
import app.analytics2.BotStatsTracker
import app.cards.SwitchableFlow
import app.chat.state.OperatorFlow
import domain.ChatStatus
import app.chat5.ChatModel
import app.chat5.ChatSettings
import app.chat5.Detalization
import app.config.FeatureFlagChecker
import app.destination.PaywallPresenter
import app.di4.ChatMetadataUpdater
import app.di4.ChatRepositoryProvider
import app.di4.DialogOpenedTracker
import app.di4.RoleplayCopilotToggle
import app.di4.SendChatSideEffectInteractor
import app.di5.GemsPresenter
import app.domain.GemsBalanceProvider
import app.domain.entity.BehTag
import app.domain.entity.BotTrait
import app.domain.entity.ProModel
import app.feature.subscription.FeatureFlag
import app.gems.reward.GemsPurchaseInteractor
import app.chat.ItemMergeFunction
import app.model.screen.DialogScreen
import app.profile.share.ProfileStreamProvider
import app.proto.CardParser
import app.startup.AppCoroutineScope
import app.util.CoroutineScopeHelper
import bot.setup.BotsRepositoryWrapper
import errors.ErrorHandler
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Edits go into settingsFlow. initialSettings keeps the opening snapshot so that
 * ChatSettingsFragment can tell on stop whether anything changed.
 */
class ChatSettingsViewModel(
    val settings: ChatSettings,
    botName: String,
    val chatId: String,
    val enabledBehTagsIds: List<Long>,
    val gemsManager: GemsPresenter,
    val paywallRouter: PaywallPresenter,
    val setChatSettingsInteractor: ChatMetadataUpdater,
    val appCoroutineScope: AppCoroutineScope,
    val getGemsTransactionsInteractor: GemsPurchaseInteractor,
    val chatSettingsAnalyticsInteractor: BotStatsTracker,
    val saveCopilotEnabledInteractor: RoleplayCopilotToggle,
    val sendChatSideEffectInteractor: SendChatSideEffectInteractor,
    sendDialogOpenedInteractor: DialogOpenedTracker,
    getCurrentProfileFlowInteractor: ProfileStreamProvider,
    defaultErrorHandler: ErrorHandler,
    isFeatureEnabledInteractor: FeatureFlagChecker,
    getBotDescriptionPresetsInteractor: BotsRepositoryWrapper,
    getGemsTransactionsFlowInteractor: GemsBalanceProvider,
    getCopilotEnabledFlowInteractor: ChatRepositoryProvider,
) : androidx.lifecycle.e_2(defaultErrorHandler) {
    /**
     * While this job is active, onModelSelected ignores further selections.
     */
    var proModelJob: Job? = null
    var activeJob: Job? = null
    var pendingJob: Job? = null
    val isPremium: StateFlow<Boolean>
//PENDING    val gemsState: StateFlow<*>
    val behTagPrice: Long
    val initialSettings: ChatSettingsState
    val settingsFlow: MutableStateFlow<ChatSettingsState>
    val uiSettings: StateFlow<ChatSettingsState>
    val behTags: MutableStateFlow<List<BehTagItem>>
//PENDING    val behTagsState: StateFlow<*>
    val confirmDialogVisible: MutableStateFlow<Boolean>
    val isConfirmDialogVisible: StateFlow<Boolean>
    val proModelAccepted: MutableStateFlow<Boolean>
    val isProModelAccepted: StateFlow<Boolean>
    val infoDialogVisible: MutableStateFlow<Boolean>
    val isInfoDialogVisible: StateFlow<Boolean>
    val isRedesignEnabled: Boolean

    init {
        val profileFlow = getCurrentProfileFlowInteractor.profilesFlow()
        val premiumFlow = SwitchableFlow(profileFlow, 25) as Flow<Boolean>
        val scope = e()
        val started = SharingStarted.Eagerly
        isPremium = premiumFlow.stateIn(scope, started, false)
        // PENDING: the purchased tags from the gem transactions: what OperatorFlow kind 2's collector (MultiCollector
        // kind 2) passes on exists nowhere, and GemsBalanceProvider has no transactions flow.
//PENDING        val transactions = getGemsTransactionsFlowInteractor.repository.transactionsFlow
//PENDING        val transactionsFlow = Ve.W_2(transactions, 0)
//PENDING        // Holds null until the transactions flow delivers a value.
//PENDING        gemsState = OperatorFlow(2, transactionsFlow, this).stateIn(e(), started, null)
        val botProfileId = settings.botProfileId
        // Prices are read once here, so they stay fixed while the screen is open.
        behTagPrice = gemsManager.getProductPrice(BehTag(botProfileId = botProfileId))
        val traitPrice = gemsManager.getProductPrice(BotTrait())
        val proModelPrice = gemsManager.getProductPrice(ProModel())
        val traitEnabled = settings.traitEnabled
        val trait = settings.trait
        val model = settings.model
        val detalization = settings.detalization
        // This is captured before any edit. ChatSettingsFragment compares uiSettings against it to
        // decide whether to save.
        initialSettings = ChatSettingsState(model, proModelPrice, detalization, traitEnabled, traitPrice, trait, botName, false)
        settingsFlow = MutableStateFlow(initialSettings)
        val copilotEnabled = getCopilotEnabledFlowInteractor.repository.copilotEnabledStorage.flow
        // A never-written switch reads as off (as the chat's copilot metadata reads it), so that the
        // combined settings below emit before the user first sets it.
        val copilotFlow = copilotEnabled.map { it ?: false }
        val mergeCopilot = CopilotSettingsCombiner()
        // Starts as initialSettings, so readers see a value before the copilot flow emits.
        uiSettings = combine(settingsFlow, copilotFlow, mergeCopilot::invoke).stateIn(e(), started, initialSettings)
        behTags = MutableStateFlow(emptyList())
//PENDING        val mergeItems = ItemMergeFunction(1)
//PENDING        // Starts as null until the tag list and gems state produce a merged value.
//PENDING        behTagsState = Ve.c0_2(behTags, gemsState, mergeItems, 0).stateIn(e(), started, null)
        confirmDialogVisible = MutableStateFlow(false)
        isConfirmDialogVisible = confirmDialogVisible.asStateFlow()
        proModelAccepted = MutableStateFlow(false)
        isProModelAccepted = proModelAccepted.asStateFlow()
        infoDialogVisible = MutableStateFlow(false)
        isInfoDialogVisible = infoDialogVisible.asStateFlow()
        // The flag is read once per view model. Later changes to it only apply on the next screen.
        isRedesignEnabled = isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbChatSettingsRedesign)
        sendDialogOpenedInteractor.trackDialogOpened(DialogScreen.Chat, ChatStatus.ChatSettings)
        // These three loads start as soon as the view model is built, before any UI subscribes.
        // PENDING: the two subscription checks exist nowhere, and nothing tells what they do.
//PENDING        e().launch(block = BotSubscriptionCheck(this))
//PENDING        e().launch(block = ProSubscriptionCheck(this))
        e().launch { loadBehTagItems(getBotDescriptionPresetsInteractor) }
    }

    /**
     * A gated choice leaves the settings untouched and sends no analytics event. Locale.ROOT keeps
     * the lowercased value independent of the device language; a constant named LONG is sent as
     * "long".
     */
    fun onDetalizationSelected(detalization: Detalization) {
        if (CardParser.requiresPremium(detalization, isRedesignEnabled) && !isPremium.value) {
            e().launch { showDetalization() }
            return
        }
        settingsFlow.update { it.copy(detalization = detalization) }
        val analytics = chatSettingsAnalyticsInteractor
        val value = detalization.name.lowercase(Locale.ROOT)
        val event = AnalyticsEvent("chat_settings_msg_length_set", CoroutineScopeHelper.propertiesOf("msg_length", value))
        analytics.statsRepository.trackEvent(event)
    }

    /**
     * The checks run in order: a pending pro selection, then premium, then acceptance. A pro model
     * that has not been accepted yet is not stored here and is not tracked.
     */
    fun onModelSelected(model: ChatModel) {
        // A pro model selection that is still being handled blocks further selections
        val job = proModelJob
        if (job != null && job.isActive) {
            return
        }
        if (model.isPro && !isPremium.value) {
            e().launch { showChatModel() }
            return
        }
        if (model.isPro && !proModelAccepted.value) {
            proModelJob = e().launch { applyTrait(model) }
        } else {
            settingsFlow.update { it.copy(model = model) }
            // Only selections that are applied directly are reported.
            chatSettingsAnalyticsInteractor.logNlpModelSet(model)
        }
    }

    /**
     * Every stored tag with the same id is replaced by a copy of the passed item with its enabled
     * flag inverted. The stored state is not used, and ids with no match leave the list unchanged.
     */
    fun onBehTagToggled(item: BehTagItem) {
        behTags.update { tags ->
            tags.map { tag -> if (tag.id == item.id) item.copy(selected = !item.enabled) else tag }
        }
    }
}
