package app.createbanner

import androidx.lifecycle.BaseViewModel
import app.destination.PaywallPresenter
import app.di4.ChatbotCreationTracker
import app.di4.GenerateImageAnalytics
//PENDING import app.di4.ProfileFlowCombiner
import app.di4.ScreenEventTracker
import app.profile.share.ProfileEditor
import app.profile4.Gender
import app.stats4.GfButtonStats
//PENDING import app.subscription.SubscriptionFlowProvider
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
    //PENDING SubscriptionFlowProvider needs app.di.SubscriptionRepository with a subscription DAO, and ProfileFlowCombiner needs Profile.preferences and RecommendationRepository.cloudFilterParams, which exist nowhere
    // getSubscriptionStatusFlowInteractor: SubscriptionFlowProvider,
    // getCandyGenderFlowInteractor: ProfileFlowCombiner,
) : BaseViewModel(defaultErrorHandler) {

    //PENDING subscriptionStatus and candyGender: their providers are not in the build (see the constructor)
    // /**
    //  * distinctUntilChanged drops repeated equal statuses, so collectors react only when the
    //  * subscription status actually changes.
    //  */
    // val subscriptionStatus = getSubscriptionStatusFlowInteractor.observeSubscriptions().distinctUntilChanged()

    /**
     * The banner starts visible and is only ever hidden, once the current profile has a photo
     * selected from the profile.
     */
    private val mutableBannerVisibility = MutableStateFlow(true)
    val bannerVisibility = mutableBannerVisibility.asStateFlow()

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
