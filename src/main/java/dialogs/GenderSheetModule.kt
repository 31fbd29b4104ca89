package dialogs

import app.di4.GenderChangeTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The gender sheet's view model and the tracker it reports a changed gender to. */
val genderSheetModule = module {
    factory { GenderChangeTracker(get()) }
    viewModel { CacheMyMessageInteractor(get(), get(), get(), get()) }
}
