/*
 * Holds Koin definition lambdas, each building one view model or helper when the container asks
 * for it. Every bare get() resolves one constructor argument, with the requested type inferred
 * from the constructor parameter in that position. Whether an instance is shared or rebuilt per
 * request is decided where a module registers these lambdas, not here. The gem purchase and
 * onboarding4 definitions also read caller-supplied parameters by index. The avatar controller
 * receives a string storage created from the persistent storage factory under a fixed name. The
 * object holds only read-only vals and keeps no other state.
 */
package onboarding

import app.avatar.picker.AvatarUpdateController
import app.avatar.picker.AvatarUpdateFacade
import app.avatar.picker.AvatarViewModel
import app.onboarding.bio.StepBioViewModel
import app.onboarding.genre.OnboardingGenreViewModel
import app.onboarding2.NicknameViewModel
import app.stats5.StatsHolderThree
import app.ui.screens.HistoryViewModel
import language.LanguageViewModel
import media.MediaViewModel
import onboarding.flow.OnboardingFlowViewModel
import onboarding.gems.GemsPurchasedViewModel
import onboarding.step.OnboardingStepViewModel
import org.koin.core.definition.Definition
import qualifiers.toDisplayType
import session.Session
import storage.StorageFactory
import storage.StorageType

// Koin definition bodies for the onboarding screens and their helpers.
object ViewModelFactories {
    /**
     * Eight arguments, each resolved by its parameter type, so two parameters of the same type
     * receive whatever the container returns for that type both times.
     */
    val settingsViewModelDef: Definition<app.onboarding2.OnboardingViewModel> = {
        app.onboarding2.OnboardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * The four get() calls must stay in step with StepBioViewModel's constructor: adding a
     * parameter there needs another get() here or the lambda will not compile.
     */
    val searchViewModelDef: Definition<StepBioViewModel> = {
        StepBioViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Builds the avatar view model from eight container-resolved dependencies; a type with no
     * registered definition fails when this lambda runs, not at startup.
     */
    val profileViewModelDef: Definition<AvatarViewModel> = {
        AvatarViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Uses the fully qualified name because several imported packages each declare a class called
     * OnboardingViewModel.
     */
    val feedViewModelDef: Definition<app.lambda.OnboardingViewModel> = {
        app.lambda.OnboardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Five dependencies, all resolved by type from the container.
     */
    val chatViewModelDef: Definition<app.onboarding5.OnboardingViewModel> = {
        app.onboarding5.OnboardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * FeedViewModel comes from app.bot.state and is referenced by its full path instead of an
     * import.
     */
    val notificationViewModelDef: Definition<app.bot.state.FeedViewModel> = {
        app.bot.state.FeedViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * onboarding3 is a top-level package, distinct from app.onboarding3 used further down.
     */
    val mediaViewModelDef: Definition<onboarding3.OnboardingViewModel> = {
        onboarding3.OnboardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Three constructor arguments, each looked up by type.
     */
    val loginViewModelDef: Definition<app.home.OnBoardingViewModel> = {
        app.home.OnBoardingViewModel(
            get(),
            get(),
            get()
        )
    }

    /**
     * HistoryViewModel needs two container-resolved dependencies.
     */
    val signupViewModelDef: Definition<HistoryViewModel> = {
        HistoryViewModel(
            get(),
            get()
        )
    }

    /**
     * Resolves onboarding7's OnboardingViewModel, a separate class from the other
     * OnboardingViewModel types built here.
     */
    val onboardingViewModelDef: Definition<onboarding7.OnboardingViewModel> = {
        onboarding7.OnboardingViewModel(
            get(),
            get()
        )
    }

    /**
     * Session takes no dependencies; each run of this lambda creates a fresh Session, and any
     * sharing comes only from how the definition is registered.
     */
    val cartViewModelDef: Definition<Session> = {
        Session()
    }

    /**
     * Three dependencies, resolved by parameter type.
     */
    val checkoutViewModelDef: Definition<app.onboarding6.OnboardingViewModel> = {
        app.onboarding6.OnboardingViewModel(
            get(),
            get(),
            get()
        )
    }

    // Takes the gem amount and its source as parameters.
    val paymentViewModelDef: Definition<GemsPurchasedViewModel> = { params ->
        GemsPurchasedViewModel(
            params.values[0] as Int,
            params.values[1] as String,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * LanguageViewModel receives five dependencies from the container.
     */
    val addressViewModelDef: Definition<LanguageViewModel> = {
        LanguageViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * app.onboarding3's view model, not the top-level onboarding3 one defined above.
     */
    val walletViewModelDef: Definition<app.onboarding3.OnboardingViewModel> = {
        app.onboarding3.OnboardingViewModel(
            get(),
            get()
        )
    }

    /**
     * MediaViewModel needs two resolved dependencies.
     */
    val historyViewModelDef: Definition<MediaViewModel> = {
        MediaViewModel(
            get(),
            get()
        )
    }

    /**
     * Three dependencies, each resolved by its declared parameter type.
     */
    val favoritesViewModelDef: Definition<OnboardingFlowViewModel> = {
        OnboardingFlowViewModel(
            get(),
            get(),
            get()
        )
    }

    /**
     * Two arguments resolved by type.
     */
    val reviewViewModelDef: Definition<app.callbacks.OnboardingViewModel> = {
        app.callbacks.OnboardingViewModel(
            get(),
            get()
        )
    }

    /**
     * Four dependencies for the genre step.
     */
    val supportViewModelDef: Definition<OnboardingGenreViewModel> = {
        OnboardingGenreViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * The longest dependency list alongside NicknameViewModel's: fourteen lookups, and a missing
     * definition for any one of them aborts the whole construction.
     */
    val helpViewModelDef: Definition<app.analytics4.OnboardingViewModel> = {
        app.analytics4.OnboardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Nine dependencies for onboarding8's view model.
     */
    val dashboardViewModelDef: Definition<onboarding8.OnboardingViewModel> = {
        onboarding8.OnboardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Six dependencies, resolved in constructor order.
     */
    val reportViewModelDef: Definition<app.onboarding9.OnboardingViewModel> = {
        app.onboarding9.OnboardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * With no import, OnBoardingViewModel resolves to the class of that name in this same
     * onboarding package.
     */
    val exportViewModelDef: Definition<OnBoardingViewModel> = {
        OnBoardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Two dependencies for the step view model.
     */
    val onboardingStepViewModelDef: Definition<OnboardingStepViewModel> = {
        OnboardingStepViewModel(
            get(),
            get()
        )
    }

    // Takes a boolean flag as its first parameter.
    val newOnboardingViewModelDef: Definition<app.onboarding4.OnboardingViewModel> = {
        app.onboarding4.OnboardingViewModel(
            it.values[0] as Boolean,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Fourteen constructor arguments; keep the count in step with NicknameViewModel's parameters.
     */
    val syncViewModelDef: Definition<NicknameViewModel> = {
        NicknameViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * Builds onboarding6's notification permission view model from five dependencies.
     */
    val cacheViewModelDef: Definition<onboarding6.NotificationPermissionViewModel> = {
        onboarding6.NotificationPermissionViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Pending avatar updates are kept in the persistent storage.
    val storageDef: Definition<AvatarUpdateController> = {
        AvatarUpdateController(
            get(),
            get(),
            get(),
            get<StorageFactory>(StorageType.PERSISTENT.toDisplayType())
                .create(String::class.java, "update_avatar_async_storage", null),
            get()
        )
    }

    /**
     * A single dependency resolved by the type of StatsHolderThree's only parameter.
     */
    val repositoryDef: Definition<StatsHolderThree> = {
        StatsHolderThree(get())
    }

    /**
     * AvatarUpdateFacade takes one dependency, whichever type its constructor declares.
     */
    val presenterDef: Definition<AvatarUpdateFacade> = {
        AvatarUpdateFacade(get())
    }
}
