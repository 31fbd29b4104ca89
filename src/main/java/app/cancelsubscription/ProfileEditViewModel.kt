package app.cancelsubscription

import androidx.lifecycle.e_2
import app.activity.ActivityRefresher
import app.systemcard.TinderFilterParams
import strings.StringManager
import app.config.FeatureFlagChecker
import app.di.LocaleProvider
//PENDING import app.di4.AuthSignOut
//PENDING import app.di4.CancelEmailEventSender
//PENDING import app.di4.CancellationFlowEnabledStatsSender
//PENDING import app.di4.LocaleSupportChecker
import app.di4.RemoteConfigReader
import app.di4.StatsEventTracker
//PENDING import app.di4.SubscriptionCancelTracker
//PENDING import app.di4.SubscriptionType
import app.di4.SupportEmailFactory
import app.feature.subscription.FeatureFlag
import notification.NotificationDispatcher
//PENDING import app.model2.Language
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
//PENDING import app.utils.StatsMapper
import app.textinput.createInputViewModel
import errors.ErrorHandler
import app.textfield.FailedState
import app.textfield.ValidationSuccess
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
    val getCurrentProfileInteractor: ProfileEditor,
    val updateCurrentProfileInteractor: SaveUserProfileUseCase,
    val router: ScreenNavigator,
    val usernameValidator: UsernameValidator,
    private val deleteCurrentProfileInteractor: ProfileWriter,
//PENDING    private val signOutInteractor: AuthSignOut,
//PENDING    private val deleteAccountClickedInteractor: CancelEmailEventSender,
    private val nicknameValidator: NicknameValidator,
    getCurrentProfileFlowInteractor: ProfileStreamProvider,
    private val updateTinderFilterInteractor: SuggestedFriendsRefresher,
//PENDING    private val sendFilterSavedStatsInteractor: StatsMapper,
    private val getTinderFilterInteractor: ProfileLoader,
    val stringManager: StringManager,
    val cancelSubscriptionInteractor: GetBillingDurationUseCase,
    private val isCancelSubscriptionAvailableInteractor: PaywallRepositoryLoader,
    val sendCancelSubscriptionStatsInteractor: StatsRepositoryOwner,
    val notificationManager: NotificationDispatcher,
    private val getSubscriptionInfoInteractor: ActiveSubscriptionFinder,
    val getSupportEmailIntentInteractor: SupportEmailFactory,
    val sendCancelSubscriptionSentStatsInteractor: StatsEventTracker,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
    private val getCancelSubscriptionConfigInteractor: RemoteConfigReader,
//PENDING    private val sendCancelSubscriptionButtonClickedStatsInteractor: SubscriptionCancelTracker,
//PENDING    private val sendCancellationFlowEnabledStatsInteractor: CancellationFlowEnabledStatsSender,
    private val sendActivityInputEventInteractor: ActivityRefresher,
    private val localizationRepository: LocaleProvider,
//PENDING    private val shouldShowLanguageSelectorInteractor: LocaleSupportChecker,
    private val updateAdditionalPreferenceInteractor: ProfileRepositoryHolder,
) : e_2(defaultErrorHandler) {
    // lateinit: reading this before something assigns it throws
    // UninitializedPropertyAccessException. Nothing in this class assigns it.
    lateinit var tinderFilterParams: TinderFilterParams

    // The flag is read once when the view model is built, so a later flag change does not reach
    // this instance.
    val isLanguageAbEnabled = isFeatureEnabledInteractor.isFeatureEnabled(
        FeatureFlag.AbProfileChangeLanguage
    )

    val genderInput = createInputViewModel(this, null, { it })
    val usernameInput = createInputViewModel(this, null, { it })
    val nicknameInput = createInputViewModel(this, null, { it })

    val isLoading = MutableStateFlow(true)

    private val uiState = MutableStateFlow(CancelSubscriptionState())
    val uiStateFlow = uiState.asStateFlow()

    val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow: StateFlow<Boolean> = isRefreshing.asStateFlow()
    val isSubmitting = MutableStateFlow(false)
    val isSubmittingFlow: StateFlow<Boolean> = isSubmitting.asStateFlow()

    // Emits the current profile together with its localized gender label.
    val combinedFlow = combine(
        MutableStateFlow(null),
        getCurrentProfileFlowInteractor.profilesFlow().filterNotNull(),
    ) { _, profile ->
        profile to genderLabel(profile.gender)
    }

    // No replay and one buffered slot with DROP_OLDEST, so emit never suspends. A slow collector
    // sees only the newest event. Values emitted while nothing collects are not kept.
//PENDING    private val events = MutableSharedFlow<Event>(0, 1, BufferOverflow.DROP_OLDEST)
//PENDING    val eventsFlow: SharedFlow<Event> = events

    // Same buffering as events, so a direction emitted while no screen collects is lost.
    private val navigationEvents = MutableSharedFlow<ScreenDirection>(0, 1, BufferOverflow.DROP_OLDEST)
    val navigation: SharedFlow<ScreenDirection> = navigationEvents

//PENDING    // Stays null until something sets it. While it is null, ProfileEditContent draws nothing.
//PENDING    private val navigatorState = MutableStateFlow<Navigator?>(null)
//PENDING    val navigatorStateFlow = navigatorState.asStateFlow()

//PENDING    // Shows English until the locale flow emits its first value.
//PENDING    private val languageState = MutableStateFlow(Language.English)
//PENDING    val languageFlow = languageState.asStateFlow()

//PENDING    // These are separate launches because the locale collect suspends for as long as that flow
//PENDING    // keeps emitting. The subscription load must not wait behind it.
    init {
//PENDING        e().launch {
//PENDING            localizationRepository.locale().collect {
//PENDING                languageState.value = it
//PENDING            }
//PENDING        }
        e().launch {
            // showCancel = true also reports whether the cancellation flow is enabled.
            loadSubscriptionState(showCancel = true)
        }
    }

    /** Taps on the gender row (the binding's click 2), which open the gender sheet. */
    val genderClicks = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Fills the form from the user's profile when the screen first starts; a failed load goes to the error handler.
     * A view made again (a rotation) keeps what the user has typed.
     */
    private val formLoad by lazy { e().launch { UserInfoLoader(this@ProfileEditViewModel).load() } }
    fun startedLauncher() = formLoad

    fun isFeatureEnabled(featureType: FeatureFlag): Boolean =
        isFeatureEnabledInteractor.isFeatureEnabled(featureType)

//PENDING    // Checks every Language code, not just supportedLanguages().
//PENDING    fun shouldShowLanguageSelector(): Boolean =
//PENDING        shouldShowLanguageSelectorInteractor.isLocaleSupported(Language.entries.map { it.code })

    // Null and any value other than MALE or FEMALE get the "other" label.
    private fun genderLabel(gender: Gender?) = when (gender) {
        Gender.MALE -> stringManager.getString(CommonR.string.common_gender_male)
        Gender.FEMALE -> stringManager.getString(CommonR.string.common_gender_female)
        else -> stringManager.getString(CommonR.string.common_gender_other)
    }

    fun openProfileLink(id: Long, profileId: String?) {
        //PENDING the web cancellation and the click stats: the config has no isWebCancellation, and SubscriptionCancelTracker and SubscriptionType exist nowhere
//PENDING        // The config is read on each click, so a remote change takes effect on the next tap. Stats
//PENDING        // are tracked before navigating in both branches.
//PENDING        if (getCancelSubscriptionConfigInteractor().isWebCancellation) {
//PENDING            sendCancelSubscriptionButtonClickedStatsInteractor.trackCancelClick(SubscriptionType.Web)
//PENDING            // profileId is used when present. The numeric id is used only when profileId is null.
//PENDING            router.navigateTo(
//PENDING                CodecUrl("https://app.profiles.example/profile?id=${profileId ?: id}&noinstallbutton=1", 1)
//PENDING            )
//PENDING        } else {
//PENDING            sendCancelSubscriptionButtonClickedStatsInteractor.trackCancelClick(SubscriptionType.Mailto)
            e().launch {
                LaunchCancelSubscription(this@ProfileEditViewModel).launch()
            }
//PENDING        }
    }

    // Every early return resets uiState to the default state, which clears any card shown before.
    private suspend fun loadSubscriptionState(showCancel: Boolean) {
        val isCancelAvailable = isCancelSubscriptionAvailableInteractor()
//PENDING        if (showCancel) {
//PENDING            // Enabled stats are sent only when showCancel is true, so a reload with false does not
//PENDING            // report them again.
//PENDING            sendCancellationFlowEnabledStatsInteractor(isCancelAvailable)
//PENDING        }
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
            billingType = subscriptionInfo.provider,
            title = title,
            subtitle = subtitle,
            cancelButtonVisible = showCancelButton,
            dividerVisible = true
        )
    }

    // Validates the text in usernameInput. On failure it shows the validator's message on that
    // input and returns false.
    suspend fun isUsernameValid(): Boolean {
        val username = usernameInput.textFlow.value
        return when (val result = nicknameValidator.validate(username)) {
            is ValidationSuccess -> true
            is FailedState -> {
                usernameInput.showError(result.errorMessage)
                false
            }
        }
    }
}
