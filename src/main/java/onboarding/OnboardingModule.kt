/*
 * Declares the Koin modules of onboarding: one maps the OnBoarding destination to its screen, the
 * other holds the repositories, helpers and view models the onboarding screens resolve. Most
 * helpers are factories and are rebuilt on every lookup; the repository, ActivityRepository and
 * the Coil ImageLoader are singles. Step view models that share wizard state live in
 * OnboardingScope. Two root view models open its instance "OnboardingScopeId" on first demand, and
 * its Session and navigation manager last until that scope closes.
 */
package onboarding

import app.di4.FactoryLambda
import app.di4.DefinitionLambda
import app.di.SingleDefinition
import app.activity.ActivityRefresher
import app.destination.OnBoarding
import app.di.OnboardingRepository
import app.di4.AuthHolder
import app.di4.AuthRepositoryHolder2
import app.onboarding.validation.NicknameValidator
import app.onboarding.validation.UsernameValidator
import strings.StringManager
import app.di4.BotImageLoader
import app.di4.SubscriptionFetchedTracker
import coil.ImageLoader
import copilot.image.CopilotImageLoader
import org.koin.android.ext.koin.androidContext
import app.di4.LastActivityFetcher
import app.di4.LocaleSupportChecker
import app.di4.OnBoardingHolder
import app.di4.OnBoardingStepTracker
import app.di4.OnboardingConfigHolder
import app.di4.OnboardingFinisher
import app.di4.OnboardingRepositoryHolder2
import app.di4.StatsRepositoryAccess
import app.repository.ActivityRepository
import app.stats5.StatsHolderThree
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import permission.PermissionChecker
import wizard.Session
import app.analytics4.OnboardingViewModel as OnboardingNavigationManager
import app.onboarding9.OnboardingViewModel as SplashViewModel
import app.onboarding8.OnboardingViewModel as SignInViewModel
import app.di4.AuthUseCase
import app.di4.AuthorisationErrorTracker
import app.di4.OnBoardingDataFlowProvider
import app.di4.OnBoardingFlowBuilder
import app.di4.SignInClickTracker
import app.di4.UserEmailTracker
import app.di4.AuthSessionRefresher
import app.di4.AvatarSyncDependencies
import app.di4.StatsLogger
import app.onboarding2.NicknameViewModel
import app.profile.share.ApplyOnboardingSettings

/**
 * The OnBoarding destination's screen: the onboarding host. It is in App's list, so MainActivity
 * opens onboarding first while the show-onboarding flag is unset or true.
 */
val onboardingScreenModule = module {
    // This is the shape registerScreens looks for: a single of type Any under the destination's
    // class qualifier. Its value is a lambda that ignores the destination object and builds a new
    // OnBoardingScreen on each call.
    single<Any>(TypeQualifier(OnBoarding::class)) {
        { _: OnBoarding -> OnBoardingScreen() }
    }
}

/**
 * The onboarding part of the app's modules: the onboarding repository (its storages under the
 * keys of app/di/SingleDefinition case 9) and what the first-screen choice asks, and the scope "OnboardingScopeId" (qualifier OnboardingScope) in
 * which the host's view model, the wizard state and its navigator live while onboarding runs.
 */
val onboardingModule = module {
    // A single, so every consumer shares one repository instance.
    single { SingleDefinition.ONBOARDING_REPOSITORY(this, it) as OnboardingRepository }
    factory { OnBoardingHolder(get()) }
    single { ActivityRepository() }
    factory { ActivityRefresher(get()) }
    factory { PermissionChecker(get()) }
    factory { OnboardingFinisher(get(), get(), get()) }
    factory { OnboardingRepositoryHolder2(get()) }
    // Built by a shared definition lambda and then cast; resolution throws ClassCastException if
    // that lambda returns another type.
    factory { DefinitionLambda.definitionOnboardingConfigHolder(this, it) as OnboardingConfigHolder }
    factory { LastActivityFetcher(get()) }
    factory { StatsHolderThree(get()) }
    // The expression names a single object, so each lookup returns that same object.
    factory { LocaleSupportChecker }
    factory { OnBoardingStepTracker(get()) }
    factory { StatsRepositoryAccess(get()) }
    factory { AuthHolder(get()) }
    factory { AuthRepositoryHolder2(get()) }
    factory { BotImageLoader(get(), get()) }
    factory { CopilotImageLoader(androidContext(), get()) }
    // One Coil ImageLoader on the application context, shared with everything that resolves
    // ImageLoader.
    single { ImageLoader(androidContext()) }
    factory { SubscriptionFetchedTracker(get()) }
    factory { StringManager(androidContext()) }
    factory { NicknameValidator(get(), get()) }
    factory { UsernameValidator(get()) }
    factory { AuthUseCase(get()) }
    factory { UserEmailTracker(get()) }
    factory { SignInClickTracker(get()) }
    factory { AuthorisationErrorTracker(get()) }
    factory { OnBoardingFlowBuilder(get()) }
    factory { OnBoardingDataFlowProvider(get()) }
    factory { app.di4.OnBoardingUpdater(get()) }
    factory { FactoryLambda.profileMatchFactory(this, it) as ApplyOnboardingSettings }
    factory { StatsLogger(get()) }
    factory { AvatarSyncDependencies(get(), get(), get()) }
    factory { AuthSessionRefresher(get()) }
    // A root-scope view model whose nine arguments are all resolved by type, so each type needs a
    // reachable definition or resolution throws.
    viewModel { SignInViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { app.di4.StatsRepositoryWrapper2(get()) }
    factory { app.di4.ProfilePreferenceSetter(get()) }
    factory { app.stats5.StatsHolderFour(get()) }
    // Opens the onboarding scope, or reuses it if it is already open, and resolves the third
    // argument there, so this view model gets the same scoped instance as the step screens.
    viewModel {
        app.onboarding5.OnboardingViewModel(
            get(), get(), getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>()).get(), get(), get(),
        )
    }
    // Same as above, but showNewOnboarding must be passed as a parameter; if the caller omits it,
    // the destructuring throws.
    viewModel { (showNewOnboarding: Boolean) ->
        onboarding4.OnboardingViewModel(
            showNewOnboarding, get(), get(), getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>()).get(), get(), get(),
        )
    }
    factory { app.di4.AiAvatarsUseCase(get()) }
    // Built by a factory lambda and cast to AvatarUpdater, so any other result type fails at
    // resolution.
    factory<app.avatar.picker.AvatarUpdater> { DependencyFactory.stepsFactory(this, it) as app.avatar.picker.AvatarUpdater }
    factory { FactoryLambda.statsChartFactory(this, it) as app.di4.StatsRepositoryRef }
    factory { FactoryLambda.profileStatsHolderFactory(this, it) as app.di4.ProfileStatsHolder }
    factory { FactoryLambda.statsCompareFactory(this, it) as app.di4.StatsRepositoryHolder4 }
    factory { app.di4.StatsRepositoryHolderQ3(get()) }
    // The step arrives as a parameter, so each InterestsViewModel is bound to the step it was
    // created for.
    viewModel { (step: onboarding5.ProfileId) ->
        app.di6.InterestsViewModel(step, get(), get(), get(), get(), get(), get(), get(), get())
    }
    // These definitions resolve only from an OnboardingScope instance, here the one with id
    // "OnboardingScopeId" opened above.
    scope<OnboardingScope> {
        // One Session per scope instance, shared by every view model in this block that asks for
        // it until the scope closes.
        scoped { Session() }
        viewModel { app.avatar.picker.AvatarViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        // Scoped rather than a factory, so every step view model in the scope navigates through
        // the same manager.
        scoped {
            OnboardingNavigationManager(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(),
            )
        }
        viewModel { OnBoardingViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { SplashViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { onboarding3.OnboardingViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { onboarding6.NotificationPermissionViewModel(get(), get(), get(), get(), get()) }
        viewModel { onboarding2.OnboardingViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        // The caller passes the purchased count and the price text as parameters, in that order.
        viewModel { (count: Int, price: String) ->
            onboarding.gems.GemsPurchasedViewModel(count, price, get(), get(), get(), get(), get(), get())
        }
        viewModel {
            NicknameViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(),
            )
        }
    }
}
