package app.interests

import app.destination.EditInterests
import app.di4.SetInterestsUseCase
import app.di4.StatsSessionTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Editing the interests: the screen under its destination (as app/cancelsubscription's
 * profileScreenModule registers it), its view model, and what the view model sends through.
 */
val interestsModule = module {
    single<Any>(TypeQualifier(EditInterests::class)) { { _: EditInterests -> EditInterestsKey() } }
    viewModel { InterestsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SetInterestsUseCase(get()) }
    factory { StatsSessionTracker(get()) }
}
