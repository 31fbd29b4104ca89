package app.cancelsubscription

import androidx.lifecycle.e_2
import app.activity.ActivityRefresher
import app.systemcard.TinderFilterParams
import app.compose3.StringManager
import app.config.FeatureFlagChecker
import app.di.LocaleProvider
import app.di4.AuthSignOut
import app.di4.CancelEmailEventSender
import app.di4.CancellationFlowEnabledStatsSender
import app.di4.LocaleSupportChecker
import app.di4.RemoteConfigReader
import app.di4.StatsEventTracker
import app.di4.SubscriptionCancelTracker
import app.di4.SubscriptionType
import app.di4.SupportEmailFactory
import app.feature.subscription.FeatureFlag
import notification.NotificationDispatcher
import app.model2.Language
import app.onboarding.validation.NicknameValidator
import app.onboarding.validation.UsernameValidator
import app.profile.share.ProfileEditor
import app.profile.share.ProfileRepositoryHolder
import app.profile.share.ProfileStreamProvider
import app.profile.share.ProfileWriter
import app.profile.share.SaveUserProfileUseCase
import app.profile4.Gender
import app.subscription.ActiveSubscriptionFinder
import app.subscription.GetBillingDurationUseCase
import app.subscription.PaywallRepositoryLoader
import app.subscription.StatsRepositoryOwner
import app.tinder.domain.ProfileLoader
import app.tinder.domain.SuggestedFriendsRefresher
import app.utils.StatsMapper
import app.utils.textInput
import com.cytero.rolechat.R as CommonR
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Backs the profile edit screen: profile inputs, language choice and the subscription cancellation
 * card shown in uiState.
 */
class ProfileEditViewModel(
    defaultErrorHandler: ErrorHandler,
    private val getCurrentProfileInteractor: ProfileEditor,
    private val updateCurrentProfileInteractor: SaveUserProfileUseCase,
    private val router: ScreenNavigator,
    private val usernameValidator: UsernameValidator,
    private val deleteCurrentProfileInteractor: ProfileWriter,
    private val signOutInteractor: AuthSignOut,
    private val deleteAccountClickedInteractor: CancelEmailEventSender,
    private val nicknameValidator: NicknameValidator,
    getCurrentProfileFlowInteractor: ProfileStreamProvider,
    private val updateTinderFilterInteractor: SuggestedFriendsRefresher,
    private val sendFilterSavedStatsInteractor: StatsMapper,
    private val getTinderFilterInteractor: ProfileLoader,
    private val stringManager: StringManager,
    private val cancelSubscriptionInteractor: GetBillingDurationUseCase,
    private val isCancelSubscriptionAvailableInteractor: PaywallRepositoryLoader,
    private val sendCancelSubscriptionStatsInteractor: StatsRepositoryOwner,
    private val notificationManager: NotificationDispatcher,
    private val getSubscriptionInfoInteractor: ActiveSubscriptionFinder,
    private val getSupportEmailIntentInteractor: SupportEmailFactory,
    private val sendCancelSubscriptionSentStatsInteractor: StatsEventTracker,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
    private val getCancelSubscriptionConfigInteractor: RemoteConfigReader,
    private val sendCancelSubscriptionButtonClickedStatsInteractor: SubscriptionCancelTracker,
    private val sendCancellationFlowEnabledStatsInteractor: CancellationFlowEnabledStatsSender,
    private val sendActivityInputEventInteractor: ActivityRefresher,
    private val localizationRepository: LocaleProvider,
    private val shouldShowLanguageSelectorInteractor: LocaleSupportChecker,
    private val updateAdditionalPreferenceInteractor: ProfileRepositoryHolder,
) : e_2(defaultErrorHandler) {
    // lateinit: reading this before something assigns it throws
    // UninitializedPropertyAccessException. Nothing in this class assigns it.
    lateinit var tinderFilterParams: TinderFilterParams

    // The flag is read once when the view model is built, so a later flag change does not reach
    // this instance.
    private val isLanguageAbEnabled = isFeatureEnabledInteractor.isFeatureEnabled(
        FeatureFlag.AbProfileChangeLanguage
    )

    val genderInput = textInput(this, onValueChange = {})
    val usernameInput = textInput(this, onValueChange = {})
    val nicknameInput = textInput(this, onValueChange = {})

    private val isLoading = MutableStateFlow(true)

    private val uiState = MutableStateFlow(CancelSubscriptionState())
    val uiStateFlow = uiState.asStateFlow()

    private val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow: StateFlow<Boolean> = isRefreshing.asStateFlow()
    private val isSubmitting = MutableStateFlow(false)
    val isSubmittingFlow: StateFlow<Boolean> = isSubmitting.asStateFlow()

    // Emits the current profile together with its localized gender label.
    val combinedFlow = combine(
        MutableStateFlow(null),
        getCurrentProfileFlowInteractor().filterNotNull(),
    ) { _, profile ->
        profile to genderLabel(profile.gender)
    }

    // No replay and one buffered slot with DROP_OLDEST, so emit never suspends. A slow collector
    // sees only the newest event. Values emitted while nothing collects are not kept.
    private val events = MutableSharedFlow<Event>(0, 1, BufferOverflow.DROP_OLDEST)
    val eventsFlow: SharedFlow<Event> = events

    // Same buffering as events, so a direction emitted while no screen collects is lost.
    private val navigationEvents = MutableSharedFlow<ScreenDirection>(0, 1, BufferOverflow.DROP_OLDEST)
    val navigation: SharedFlow<ScreenDirection> = navigationEvents

    // Stays null until something sets it. While it is null, ProfileEditContent draws nothing.
    private val navigatorState = MutableStateFlow<Navigator?>(null)
    val navigatorStateFlow = navigatorState.asStateFlow()

    // Shows English until the locale flow emits its first value.
    private val languageState = MutableStateFlow(Language.English)
    val languageFlow = languageState.asStateFlow()

    // These are separate launches because the locale collect suspends for as long as that flow
    // keeps emitting. The subscription load must not wait behind it.
    init {
        e().launch {
            localizationRepository.locale().collect {
                languageState.value = it
            }
        }
        e().launch {
            // showCancel = true also reports whether the cancellation flow is enabled.
            loadSubscriptionState(showCancel = true)
        }
    }

    fun isFeatureEnabled(featureType: FeatureFlag): Boolean =
        isFeatureEnabledInteractor.isFeatureEnabled(featureType)

    // Checks every Language code, not just supportedLanguages().
    fun shouldShowLanguageSelector(): Boolean =
        shouldShowLanguageSelectorInteractor.isLocaleSupported(Language.entries.map { it.code })

    // Null and any value other than MALE or FEMALE get the "other" label.
    private fun genderLabel(gender: Gender?) = when (gender) {
        Gender.MALE -> stringManager.getString(CommonR.string.common_gender_male)
        Gender.FEMALE -> stringManager.getString(CommonR.string.common_gender_female)
        else -> stringManager.getString(CommonR.string.common_gender_other)
    }

    fun openProfileLink(id: Long, profileId: String?) {
        // The config is read on each click, so a remote change takes effect on the next tap. Stats
        // are tracked before navigating in both branches.
        if (getCancelSubscriptionConfigInteractor().isWebCancellation) {
            sendCancelSubscriptionButtonClickedStatsInteractor.trackCancelClick(SubscriptionType.Web)
            // profileId is used when present. The numeric id is used only when profileId is null.
            router.navigateTo(
                CodecUrl("https://app.profiles.example/profile?id=${profileId ?: id}&noinstallbutton=1", 1)
            )
        } else {
            sendCancelSubscriptionButtonClickedStatsInteractor.trackCancelClick(SubscriptionType.Mailto)
            e().launch {
                router.navigateTo(getSupportEmailIntentInteractor.getSupportEmailIntent())
            }
        }
    }

    // Every early return resets uiState to the default state, which clears any card shown before.
    private suspend fun loadSubscriptionState(showCancel: Boolean) {
        val isCancelAvailable = isCancelSubscriptionAvailableInteractor()
        if (showCancel) {
            // Enabled stats are sent only when showCancel is true, so a reload with false does not
            // report them again.
            sendCancellationFlowEnabledStatsInteractor(isCancelAvailable)
        }
        if (!isCancelAvailable) {
            uiState.value = CancelSubscriptionState()
            return
        }

        val subscriptionInfo = getSubscriptionInfoInteractor.findActiveSubscription()
        if (subscriptionInfo == null) {
            uiState.value = CancelSubscriptionState()
            return
        }

        // A null bill date leads to an empty subtitle below.
        val billDate = subscriptionInfo.nextBillDateInMillis?.let { millis ->
            val pattern = "yyyy-MM-dd HH:mm:ss" // Define the desired date format
            // Uses the device's default locale and time zone. For example, 0 millis in a UTC zone
            // formats as "1970-01-01 00:00:00".
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            simpleDateFormat.format(Date(millis.toLong()))
        }

        val title = if (subscriptionInfo.canceled) {
            stringManager.getString(CommonR.string.profile_edit_subscription_state_canceled_title)
        } else {
            stringManager.getString(CommonR.string.profile_edit_subscription_state_active_title)
        }
        val subtitle = billDate?.let {
            if (subscriptionInfo.canceled) {
                stringManager.getString(CommonR.string.profile_edit_subscription_state_canceled_work_until_date_subtitle,
                    it
                )
            } else {
                stringManager.getString(CommonR.string.profile_edit_subscription_state_active_renew_date_subtitle,
                    it
                )
            }
        } ?: ""
        // Hidden once the subscription is canceled, or whenever showCancel is false.
        val showCancelButton = showCancel && !subscriptionInfo.canceled

        uiState.value = CancelSubscriptionState(
            provider = subscriptionInfo.provider,
            title = title,
            subtitle = subtitle,
            showCancelButton = showCancelButton,
            isDoneButtonVisible = true
        )
    }

    // Validates the text in usernameInput. On failure it shows the validator's message on that
    // input and returns false.
    suspend fun isUsernameValid(): Boolean {
        val username = usernameInput.events.value
        return when (val result = nicknameValidator.validate(username)) {
            is ValidationResult.Success -> true
            is ValidationResult.ValidationError -> {
                usernameInput.showError(result.message)
                false
            }
        }
    }
}
