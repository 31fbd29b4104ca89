/*
 * Adds the CreateBannersViewModel definition to a Koin module. Each get() resolves one dependency
 * from the type of its parameter, and a type with no definition makes creation fail when the view
 * model is first requested. Because the arguments are named, the order of these lines does not
 * matter.
 */
package app.createbanner

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.viewModelModule() {
    viewModel {
        CreateBannersViewModel(
            router = get(),
            chatbotCreateButtonClickedStatsInteractor = get(),
            sendGoProUnlockClickedStatsInteractor = get(),
            getCurrentProfileInteractor = get(),
            paywallRouter = get(),
            sendGenerateAIBannerClickedStatsInteractor = get(),
            sendCandyBannerClickedStatsInteractor = get(),
            defaultErrorHandler = get(),
            getSubscriptionStatusFlowInteractor = get(),
            //PENDING the candy-gender provider (see CreateBannersViewModel)
            // getProfileState = get(),
        )
    }
}
