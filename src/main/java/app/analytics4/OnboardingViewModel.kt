/*
 * Drives the onboarding wizard by turning each event that a step reports into the next wizard
 * state. Every event is first re-emitted on a shared flow and then mapped to a state through the
 * session's setState. A feature flag, read once, picks between two step orders. Some branches go
 * through a chain of checks before settling: notification permission, then current profile, then
 * purchased gems. That chain ends either in a state or in finishing onboarding, which stores
 * completion, sets two chat flags, resets navigation to Home and sends a close-scope event.
 */
package app.analytics4

import android.Manifest
import androidx.lifecycle.BaseViewModel
import app.analytics.AnalyticsEvent
import app.di4.LocaleSupportChecker
import app.di4.OnboardingConfigHolder
import app.di4.OnboardingFinisher
import app.di4.OnboardingRepositoryHolder2
import app.activity.ActivityRefresher
import app.config.FeatureFlagChecker
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.destination.Home
import app.di4.LastActivityFetcher
import app.feature.subscription.FeatureFlag
import app.profile.share.ProfileEditor
import app.profile.share.ProfilesRepositoryHolder
import app.profile4.CloseScope
import app.stats5.StatsHolderThree
import errors.ErrorHandler
import navigation2.ScreenNavigator
import permission.PermissionChecker
import wizard.Session
import app.model2.Language

/**
 * The feature checker and error handler are not kept: the checker only sets
 * iosLikeOnboardingEnabled, and the handler goes to BaseViewModel.
 */
class OnboardingViewModel(
    private val router: ScreenNavigator,
    private val wizardManager: Session,
    private val permissionManager: PermissionChecker,
    private val finishOnBoardingInteractor: OnboardingFinisher,
    private val setChatAfterOnboardingRequiredInteractor: OnboardingRepositoryHolder2,
    private val setShouldShowOnboardingInsideChatInteractor: OnboardingConfigHolder,
    private val getAdvertisingOnboardingBotIdInteractor: LastActivityFetcher,
    private val sendOnboardingStartedStatsInteractor: StatsHolderThree,
    private val shouldShowLanguageSelectorInteractor: LocaleSupportChecker,
    private val getCurrentProfileInteractor: ProfileEditor,
    private val getPurchasedGemsFromWebFunnelInteractor: ProfilesRepositoryHolder,
    private val sendActivityInputEventInteractor: ActivityRefresher,
    isFeatureEnabledInteractor: FeatureFlagChecker,
    defaultErrorHandler: ErrorHandler,
) : BaseViewModel(defaultErrorHandler) {

    /**
     * Fixed at construction, so a flag change later does not affect an onboarding already running.
     */
    val iosLikeOnboardingEnabled: Boolean =
        isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbIosLikeOnboarding)

    /**
     * Late collectors miss earlier events because there is no replay. With one extra slot and
     * DROP_OLDEST, emit never suspends, and a slow collector loses the oldest unread event.
     */
    private val mutableEvents = MutableSharedFlow<OnboardingEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view, so only this class emits.
     */
    val events: Flow<OnboardingEvent> = mutableEvents

    /**
     * Each call is awaited in turn, so completion and both flags are stored before the stack is
     * replaced and the close-scope event is sent.
     */
    suspend fun finishOnboarding() {
        finishOnBoardingInteractor.completeOnboarding()
        setChatAfterOnboardingRequiredInteractor.setShouldShowChatAfterOnboarding(shouldShow = true)
        setShouldShowOnboardingInsideChatInteractor.setShouldShowOnboardingInsideChat(shouldShow = true)

        router.replaceStack(Home(true, false))
        sendActivityInputEventInteractor.onInputEvent(event = CloseScope())
    }

    /**
     * Returns the locale checker's answer for every Language entry's app language; true leads to
     * SelectLanguage at both call sites.
     */
    private fun shouldShowLanguageSelector(): Boolean {
        val systemSupportedLanguage = shouldShowLanguageSelectorInteractor.isLocaleSupported(
            Language.entries.map { it.correspondingAppLanguage }
        )
        return systemSupportedLanguage
    }

    /** What the steps call when they are done: the same as [handleAction]. */
    suspend fun navigate(event: OnboardingEvent) = handleAction(event)

    /** The same, under the name the notification-permission step calls. */
    suspend fun next(event: OnboardingEvent) = handleAction(event)

    /**
     * The event is emitted before any state change, so observers see it even when it falls to the
     * else branch. Example: on SplashEnded with the flag on, the next state is EntertainYourself.
     * With the flag off, it is SelectLanguage if the locale check is true and SuccessCall
     * otherwise.
     */
    suspend fun handleAction(event: OnboardingEvent) {
        mutableEvents.emit(event)

        val iosLikeOnboardingEnabled = iosLikeOnboardingEnabled

        // With the flag on, several mappings change. GenderRequested gives ChooseAge,
        // StyleRequested gives ChooseGender and Pronouns gives CompactPronouns.
        when (event) {
            is InitialEvent -> wizardManager.setState(AppStarted)
            is SplashEnded -> {
                // Tracked on every SplashEnded, before either branch.
                sendOnboardingStartedStatsInteractor.statsRepository.trackEvent(AnalyticsEvent("onboarding_start"))
                if (iosLikeOnboardingEnabled) {
                    wizardManager.setState(EntertainYourself)
                } else {
                    if (shouldShowLanguageSelector()) {
                        wizardManager.setState(SelectLanguage)
                    } else {
                        wizardManager.setState(SuccessCall)
                    }
                }
            }

            is SocialProofUniverseFinished -> wizardManager.setState(
                if (iosLikeOnboardingEnabled) Welcome() else SuccessCall
            )
            is GenderFilterEvent -> wizardManager.setState(VerifyAge)
            is WelcomeRequested -> wizardManager.setState(Welcome())
            is GenderRequested -> wizardManager.setState(
                if (iosLikeOnboardingEnabled) ChooseAge else ChooseGender
            )
            is AgeChosenEvent -> processAdvertisingBotId()
            is ChatRequested -> wizardManager.setState(RedirectToChat)
            is Pronouns -> wizardManager.setState(
                if (iosLikeOnboardingEnabled) CompactPronouns else SelectPronouns
            )
            is InterestsRequested, is InterestsReopened -> wizardManager.setState(ChooseInterests)
            is CharacterRequested -> wizardManager.setState(ChooseCharacter)
            is StyleRequested -> wizardManager.setState(
                if (iosLikeOnboardingEnabled) ChooseGender else ChooseStyle
            )
            is AgeRequested -> {
                // With the flag on, AgeRequested starts the permission, profile and gems chain
                // instead.
                if (iosLikeOnboardingEnabled) {
                    checkNotificationPermission()
                } else {
                    wizardManager.setState(ChooseAge)
                }
            }
            is VoiceRequested -> wizardManager.setState(ChooseVoice)
            is NameRequested -> wizardManager.setState(ChooseName)
            is SocialProofRequested -> wizardManager.setState(SocialProof)
            is InterestsChosenEvent -> wizardManager.setState(AiGeneratedAvatars(event.interestsIds))
            is NotificationPermissionRequested -> checkNotificationPermission()
            is ProfileCheckRequested -> checkCurrentProfile()
            is GemsPurchasedFinishedEvent -> checkPurchasedGems()
            is PaywallRequested -> wizardManager.setState(Paywall)
            is UniverseRequested -> wizardManager.setState(ChooseUniverse)
            is ChatSkipped -> wizardManager.setState(RedirectToChat)
            is LanguageRequested -> {
                // Falls back to Welcome here, while SplashEnded falls back to SuccessCall.
                if (shouldShowLanguageSelector()) {
                    wizardManager.setState(SelectLanguage)
                } else {
                    wizardManager.setState(Welcome())
                }
            }
            is FinishRequested -> finishOnboarding()
            else -> {} // do nothing
        }
    }

    /**
     * The flag is checked before the id. When the flag is on, the state is SelectGenre whatever
     * the id is. When it is off, a non-null id gives RedirectToChat and null gives MultipleChoice.
     */
    suspend fun processAdvertisingBotId() {
        val advertisingBotId = getAdvertisingOnboardingBotIdInteractor.fetchAdvertisingBotId()
        // Don't redirect to multiple choice if iOS-like onboarding is enabled
        val iosLikeOnboardingEnabled = iosLikeOnboardingEnabled

        if (iosLikeOnboardingEnabled) {
            wizardManager.setState(SelectGenre)
        } else if (advertisingBotId != null) {
            wizardManager.setState(RedirectToChat)
        } else {
            wizardManager.setState(MultipleChoice)
        }
    }

    /**
     * Reached from GemsPurchasedFinishedEvent and, for non-premium profiles, from
     * checkCurrentProfile.
     */
    suspend fun checkPurchasedGems() {
        val purchasedGems = getPurchasedGemsFromWebFunnelInteractor.getPurchasedGems()
        if (purchasedGems != null) {
            wizardManager.setState(GemsPurchased(purchasedGems.count, purchasedGems.price))
        }
        else {
            // With no gems found, onboarding ends here and navigation goes to Home.
            finishOnboarding()
        }
    }

    /**
     * Premium profiles go to RedirectToMultipleChoice and skip the gems check. Other profiles may
     * end onboarding through checkPurchasedGems.
     */
    suspend fun checkCurrentProfile() {
        val profile = getCurrentProfileInteractor.fetchCurrentProfile(forceUpdate = false)
        if (profile.isPremium) {
            wizardManager.setState(RedirectToMultipleChoice)
        } else {
            checkPurchasedGems()
        }
    }

    /**
     * Without the permission, the wizard shows the system prompt and the profile and gems checks
     * do not run.
     */
    suspend fun checkNotificationPermission() {
        val isPermissionGranted = permissionManager.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        // Anything but true counts as not granted, including null if the checker can return it.
        if (isPermissionGranted != true) {
            wizardManager.setState(ShowSystemNotificationPermission)
            return
        } else {
            checkCurrentProfile()
        }
    }
}
