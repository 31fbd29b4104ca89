package app.createbanner

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun Module.viewModelModule() {
    // Every dependency is resolved by type from Koin, so a missing definition makes get() throw
    // when the view model is built.
    viewModel {
        CreateBannersViewModel(
            navigator = get(),
            trackerChatRalvaRio = get(),
            eventTracker = get(),
            profileEditor = get(),
            paywallPresenter = get(),
            amplitudeGeneratedImage = get(),
            gfButtonStats = get(),
            errorHandler = get(),
            getInfoPlan = get(),
            getProfileState = get(),
        )
    }
}
