package app.createbanner

import androidx.lifecycle.BaseViewModel
import app.destination.PaywallPresenter
import app.di4.ChatbotCreationTracker
import app.di4.GenerateImageAnalytics
//PENDING import app.di4.ProfileFlowCombiner
import app.di4.ScreenEventTracker
import app.billing.model2.ChatType
import app.model.screen.ScreenSource
import app.profile.share.ProfileEditor
import app.profile4.Gender
import app.stats4.GfButtonStats
import app.subscription.GetSubscriptionStatusFlowInteractor as SubscriptionFlowProvider
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator

class CreateBannersViewModel(
    val router: ScreenNavigator,
    val chatbotCreateButtonClickedStatsInteractor: ChatbotCreationTracker,
    private val sendGoProUnlockClickedStatsInteractor: ScreenEventTracker,
    val getCurrentProfileInteractor: ProfileEditor,
    val paywallRouter: PaywallPresenter,
    val sendGenerateAIBannerClickedStatsInteractor: GenerateImageAnalytics,
    val sendCandyBannerClickedStatsInteractor: GfButtonStats,
    defaultErrorHandler: ErrorHandler,
    getSubscriptionStatusFlowInteractor: SubscriptionFlowProvider,
    //PENDING ProfileFlowCombiner needs Profile.preferences and RecommendationRepository.cloudFilterParams, which exist nowhere
    // getCandyGenderFlowInteractor: ProfileFlowCombiner,
) : BaseViewModel(defaultErrorHandler) {

    /**
     * distinctUntilChanged drops repeated equal statuses, so collectors react only when the
     * subscription status actually changes.
     */
    val subscriptionStatus = getSubscriptionStatusFlowInteractor().distinctUntilChanged()

    /** The Go Pro button's visibility: shown while the user has no premium (updateBannerVisibility). */
    val mutableBannerVisibility = MutableStateFlow(true)
    val bannerVisibility = mutableBannerVisibility.asStateFlow()

    init {
        e().launch { updateBannerVisibility() }
    }

    /** The Go Pro button: the click's stats, then the paywall. */
    fun onCreateButtonClicked() {
        sendGoProUnlockClickedStatsInteractor.logScreenEvent(ScreenSource.CreateTab, ChatType.BtnGoPro)
        e().launch { showGoProPaywall() }
    }

    //PENDING candyGender: its provider is not in the build (see the constructor)
    // /**
    //  * Eagerly starts collecting when the view model is built, so candyGender holds FEMALE until
    //  * the first combined profile value arrives.
    //  */
    // val candyGender = getCandyGenderFlowInteractor.combineProfileFlows().stateIn(
    //     viewModelScope,
    //     SharingStarted.Eagerly,
    //     Gender.FEMALE
    // )

    //PENDING the photo check: Profile.isPhotoSelectedFromProfile and GfButtonStats.sendPresentedEvent exist nowhere
    // init {
    //     viewModelScope.launch {
    //         val profile = getCurrentProfileInteractor.fetchAndGetCurrentProfile()
    //         // An already selected photo hides the banner at once and sends the presented event a
    //         // single time, without watching later profile changes.
    //         if (profile.isPhotoSelectedFromProfile) {
    //             mutableBannerVisibility.value = false
    //             sendCandyBannerClickedStatsInteractor.sendPresentedEvent()
    //         } else {
    //             // This collect runs until viewModelScope is cancelled; every emission with a
    //             // selected photo sets visibility false again and sends the presented event again.
    //             getCurrentProfileInteractor.currentProfileAsFlow
    //                 .collect {
    //                     if (it.isPhotoSelectedFromProfile) {
    //                         mutableBannerVisibility.value = false
    //                         sendCandyBannerClickedStatsInteractor.sendPresentedEvent()
    //                     }
    //                 }
    //         }
    //     }
    // }
}
