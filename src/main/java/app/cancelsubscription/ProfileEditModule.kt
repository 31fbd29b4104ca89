package app.cancelsubscription

import app.di4.ProfileDependencies
import app.di4.StatsEventLogger
import app.di4.StatsEventTracker
import app.profile.share.SaveUserProfileUseCase
import app.subscription.StatsRepositoryOwner
import org.koin.dsl.module

/** The profile editor: [profileScreenModule] (its screen and view model) and what the view model takes that no other module gives. */
val profileEditModule = module {
    includes(profileScreenModule)
    factory { SaveUserProfileUseCase(get(), get(), get()) }
    factory { ProfileDependencies(get()) }
    factory { StatsEventLogger(get()) }
    factory { StatsRepositoryOwner(get()) }
    factory { StatsEventTracker(get()) }
}
