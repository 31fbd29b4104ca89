/*
 * Central view model that receives the startup interactors and launches their work from init. Most
 * jobs run as coroutines in the scope returned by e(). Payments setup runs in that interactor's
 * own appScope, and install source stats are sent synchronously during construction. The class
 * also exposes a hot event stream: events is a MutableSharedFlow that helpers such as
 * EventCollectCoroutine read through eventsFlow. Helper classes also read the public interactor
 * properties, which is why those parameters are vals.
 */
package app.startup

import androidx.lifecycle.e_2
import app.activity.ActivityCollector
import app.activity.ActivityLoader
import app.avatar.picker.AvatarUpdateFacade
import app.domain.GemsRepositoryHolder
import app.flow2.EmitHandler
import app.di4.AppStartTracker
import app.di4.AuthHolder
import app.interactors.InstallSource
import app.di4.ModerationRetryTask
import app.di4.NotificationOpenedHandler
import app.di4.OnBoardingHolder
import app.di4.ProfilesHolder
import app.di4.ScreenshotTracker
import app.di4.SessionRepositoryHolder
import app.di4.SessionUseCase
import app.interactors.StatsRepositoryHolder
import app.interactors.UpdateAppScreenStatsInteractor
import app.di4.UserIdSyncer
import app.analytics.EventStoreHolder
import app.profile.share.SaveAdditionalPreferencesUseCase
import app.di.EventSessionManager
import app.di.LocaleProvider
import app.di.NotificationApiClient
import app.screenshot.ScreenshotDetector
import app.stats.StatsHolder
import app.subscription.SyncSchedulerContinuation as PaymentsSetupCoroutine
import app.subscription.SubscriptionSyncService
import config.FcmTokenHolder
import errors.ErrorHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator

/**
 * Parameters without val are not stored as properties. They are only available to init and to the
 * superclass call.
 */
class MainViewModel(
    defaultErrorHandler: ErrorHandler,
    fetchBlockedProfilesIdsInteractor: ModerationRetryTask,
    val sessionStartStatsInteractor: SessionRepositoryHolder,
    val sessionEndStatsInteractor: SessionUseCase,
    val showOnBoardingInteractor: OnBoardingHolder,
    val setDevModeInteractor: ProfilesHolder,
    val setupUserIdInteractor: UserIdSyncer,
    val notificationRepository: NotificationApiClient,
    val fcmTokenHolder: FcmTokenHolder,
    val router: ScreenNavigator,
    val sendOnScheduledPushClickedStatsInteractor: NotificationOpenedHandler,
    val facebookLogger: EventStoreHolder,
    val screenshotDetector: ScreenshotDetector,
    val sendScreenCapturedStatsInteractor: ScreenshotTracker,
    val asyncUploadSavedAvatarInteractor: AvatarUpdateFacade,
    sendUpdateAppScreenOpenedStatsInteractor: UpdateAppScreenStatsInteractor,
    setupPaymentsNewInteractor: SubscriptionSyncService,
    val statsRepository: EventSessionManager,
    val updateOnboardingAdditionalPreferencesInteractor: SaveAdditionalPreferencesUseCase,
    getActivityInputEventInteractor: ActivityLoader,
    val sendActivityOutputEventInteractor: ActivityCollector,
    sendInstallSourceStatsInteractor: StatsRepositoryHolder,
    val fetchGemsTransactionsInteractor: GemsRepositoryHolder,
    val sendAppStartedStatsInteractor: AppStartTracker,
    val signInChangesInteractor: AuthHolder,
    val localizationRepository: LocaleProvider,
    val appLanguageSelectedStatsInteractor: StatsHolder,
) : e_2(defaultErrorHandler) {
    // emit never suspends here. With no collectors a value is simply lost, because nothing is
    // replayed. If a collector is still handling one value and two more arrive, the earlier of the
    // two is dropped.
    val events: MutableSharedFlow<Any> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // Read-only view handed to collectors, so they cannot emit.
    val eventsFlow = events.asSharedFlow()

    init {
        // None of these launches waits for another to finish.
        e().launch { BlockedProfilesFetchCoroutine(this@MainViewModel, fetchBlockedProfilesIdsInteractor).run() }
        e().launch { SessionStartCoroutine(this@MainViewModel).run() }
        e().launch { TokenRegisterCoroutine(this@MainViewModel).run() }
        // This job runs in the interactor's appScope instead of e(), so its lifetime follows that
        // scope.
        setupPaymentsNewInteractor.appScope.launch { PaymentsSetupCoroutine(setupPaymentsNewInteractor).run() }
        // run here only supplies a receiver. The stats call inside is made directly during
        // construction, not in a coroutine.
        InstallSource.Apk.run {
            sendInstallSourceStatsInteractor.sendInstallSourceStats(InstallSource.Apk)
        }
        e().launch { AppLanguageUpdateCoroutine(this@MainViewModel).run() }
        // Each screenshot the user takes is tracked with the screen it shows (EmitHandler kind 6).
        e().launch { screenshotDetector.events.collect(EmitHandler(this@MainViewModel, 6)) }

        // onEach handles activity input events one at a time in arrival order, so a slow
        // ActivityInputEventCoroutine delays the next event. launchIn starts the collection in
        // e().
        getActivityInputEventInteractor.getEvents()
            .onEach { event -> ActivityInputEventCoroutine(this@MainViewModel, event).run() }
            .launchIn(e())
    }

}
