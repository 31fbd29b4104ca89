/*
 * Builds Koin dependency-injection declarations and supplies two screen-side callbacks, all from
 * one function class whose integer kind picks the behaviour. The kind-2 instance receives a Koin
 * module and declares a singleton qualified by the OnBoarding type, whose creation lambda wraps
 * the kind-0 instance, and always adds it to module.definitions. It then opens a ChatScreens
 * scope, hands that ScopeDsl to the kind-1 instance, records the scope, and declares an
 * AvatarRepository singleton and six factories in the root scope. The kind-1 instance fills the
 * scope with one scoped Session and 26 view-model factories, the kind-0 instance returns a new
 * OnBoardingScreen, and any other kind binds a fragment's view to its onboarding layout binding.
 */
package onboarding

import address.AddressViewModel
import androidx.fragment.app.Fragment
import avatar.AvatarRepository
import app.avatar.picker.AvatarUpdateFacade
import app.avatar.picker.AvatarUpdater
import app.avatar.picker.AvatarViewModel
import app.billing.model.SingletonBinder
import app.ui.binding.BaseBinding
import androidx.databinding.DataBindingUtil as BindingComponents
import app.onboarding.bio.StepBioViewModel
import chat.ChatViewModel
import checkout.CheckoutViewModel
import com.cytero.rolechat.R
import dashboard.DashboardViewModel
import databinding.FragmentOnboardingBinding
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as BeanKind
import app.destination.OnBoarding
import org.koin.dsl.ScopeDSL as ScopeDsl
import export.ExportViewModel
import favorites.FavoritesViewModel
import app.bot.state.FeedViewModel
import flow.OnboardingFlowViewModel
import onboarding.gems.GemsPurchasedViewModel
import app.onboarding.genre.OnboardingGenreViewModel
import help.HelpViewModel
import app.ui.screens.HistoryViewModel
import org.koin.core.instance.SingleInstanceFactory as InstanceFactory
import org.koin.core.instance.FactoryInstanceFactory as ProviderFactory
import org.koin.core.instance.ScopedInstanceFactory
import intro.OnBoardingViewModel
import kotlin.reflect.KClass
import language.LanguageViewModel
import media.MediaViewModel
import org.koin.core.module.Module as ModuleBuilder
import app.onboarding2.NicknameViewModel
import onboarding6.NotificationPermissionViewModel
import onboardingfeed.OnboardingFeedViewModel
import onboardinghistory.OnboardingHistoryViewModel
import onboardingmedia.OnboardingMediaViewModel
import org.koin.core.qualifier.TypeQualifier as ClassQualifier
import org.koin.core.registry.ScopeRegistry.Companion as QualifierHolder
import session.Session
import settings.SettingsViewModel
import start.OnboardingViewModel
import app.stats5.StatsHolderFour
import app.stats5.StatsHolderOne
import app.stats5.StatsHolderThree
import app.stats5.StatsHolderTwo
import steps.OnboardingStepsViewModel
import app.session2.AppUtils

/**
 * A single-argument function object dispatched on kind. The argument arrives as Any? and is cast
 * inside each branch, so an argument of the wrong type for a kind, or a null one, fails at that
 * cast. The result is also Any?: kinds 1 and 2 return Unit, kind 0 returns an OnBoardingScreen and
 * every other kind returns a FragmentOnboardingBinding, so callers must cast the result
 * themselves.
 */
class DefinitionLambda(
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * Picks a branch on each call from the kind fixed at construction. The object holds no other
     * state, so the shared companion instances can be called any number of times. Each call redoes
     * all the work of its branch; for kind 2 that means declaring everything again into whatever
     * module is passed.
     */
    override fun invoke(p: Any?): Any? {
        // Kinds 0, 1 and 2 each have their own branch. Every other value, negative or above 2,
        // falls through to the fragment-binding branch at the end.
        return when (kind) {
            // Body of the registerScreen block: creates the onboarding screen
            0 -> {
                // Only the argument's type is checked here; the OnBoarding value itself is never
                // read. A mismatched or null argument throws before any screen is built.
                p as OnBoarding
                // A new OnBoardingScreen is constructed on every call and nothing is cached, so
                // two calls never return the same screen.
                OnBoardingScreen()
            }
            // Declarations inside the ChatScreens scope
            1 -> {
                // Expects the ScopeDsl that kind 2 builds for ChatScreens. Every key and
                // definition below reads dsl.qualifier, so all of them are declared under that
                // scope's qualifier. dsl.module is the module they are written into.
                val dsl = p as ScopeDsl
                // Session is the only Scoped declaration here. With a ScopedInstanceFactory, Koin
                // keeps one Session per open scope instance, while the Factory declarations that
                // follow build a new object on every resolution. Every declaration in this file
                // pairs the kind in its BeanDefinition with the matching factory class: Scoped
                // with ScopedInstanceFactory, Factory with FactoryInstanceFactory, Singleton with
                // SingleInstanceFactory. Keep them paired when adding one.
                val beanKind = BeanKind.Scoped
                val beanQualifier = dsl.qualifier
                // With an empty secondary-type list, Session can be resolved only by its own
                // class, not through a supertype or interface. The same empty list is used for
                // every declaration in this file.
                val localProperties = emptyList<KClass<*>>()
                // The key is built from the class, a null extra qualifier and the scope qualifier.
                // This argument order is the same in every key of this branch, and the result is
                // what dsl.module.declare files the factory under.
                val holder = AppUtils.createInstanceKey(
                    Session::class,
                    null,
                    beanQualifier
                )
                // Koin's BeanDefinition takes, in order, the scope qualifier, the primary class,
                // an extra qualifier (null here), the lambda that creates the instance, the kind
                // and the secondary types. ViewModelFactories.cartViewModelDef is therefore the
                // lambda that produces the Session.
                val beanDefinition = BeanDefinition<Session>(
                    beanQualifier,
                    Session::class,
                    null,
                    ViewModelFactories.cartViewModelDef,
                    beanKind,
                    localProperties
                )
                val beanInstanceFactory =
                    ScopedInstanceFactory(beanDefinition)
                // Gives the factory a fresh, empty values map before it is declared, so the
                // factory starts out registered with no stored entries.
                beanInstanceFactory.values = HashMap()
                // Registers the scoped factory under holder in the module behind the scope DSL.
                // The third argument is false here and in every other declare call in this file.
                dsl.module.declare(
                    holder,
                    beanInstanceFactory,
                    false
                )
                // Every following block in this branch repeats four steps for one class: build the
                // key, build a Factory-kind definition, wrap it in a FactoryInstanceFactory, and
                // declare it. With the Factory kind, each resolution runs the creation lambda
                // again and returns a new instance.
                val beanKind3 = BeanKind.Factory
                val beanQualifier3 = dsl.qualifier
                val localProperties3 = emptyList<KClass<*>>()
                val holder3 = AppUtils.createInstanceKey(
                    OnboardingViewModel::class,
                    null,
                    beanQualifier3
                )
                // Callers resolve by the class given in the key and the definition. The
                // ViewModelFactories property passed fourth is what builds the instance, and its
                // name need not match the class; here supportViewModelDef builds
                // OnboardingViewModel.
                val beanDefinition3 = BeanDefinition<OnboardingViewModel>(
                    beanQualifier3,
                    OnboardingViewModel::class,
                    null,
                    ViewModelFactories.supportViewModelDef,
                    beanKind3,
                    localProperties3
                )
                // Unlike the Session factory, this one gets no values map. A
                // FactoryInstanceFactory keeps no instance between resolutions.
                val provider3 = ProviderFactory(beanDefinition3, 0)
                dsl.module.declare(
                    holder3,
                    provider3,
                    false
                )
                val beanKind4 = BeanKind.Factory
                val beanQualifier4 = dsl.qualifier
                val localProperties4 = emptyList<KClass<*>>()
                val holder4 = AppUtils.createInstanceKey(
                    HelpViewModel::class,
                    null,
                    beanQualifier4
                )
                val beanDefinition4 = BeanDefinition<HelpViewModel>(
                    beanQualifier4,
                    HelpViewModel::class,
                    null,
                    ViewModelFactories.helpViewModelDef,
                    beanKind4,
                    localProperties4
                )
                val provider4 = ProviderFactory(beanDefinition4, 0)
                dsl.module.declare(
                    holder4,
                    provider4,
                    false
                )
                val beanKind5 = BeanKind.Factory
                val beanQualifier5 = dsl.qualifier
                val localProperties5 = emptyList<KClass<*>>()
                val holder5 = AppUtils.createInstanceKey(
                    DashboardViewModel::class,
                    null,
                    beanQualifier5
                )
                val beanDefinition5 = BeanDefinition<DashboardViewModel>(
                    beanQualifier5,
                    DashboardViewModel::class,
                    null,
                    ViewModelFactories.dashboardViewModelDef,
                    beanKind5,
                    localProperties5
                )
                val provider5 = ProviderFactory(beanDefinition5, 0)
                dsl.module.declare(
                    holder5,
                    provider5,
                    false
                )
                val beanKind6 = BeanKind.Factory
                val beanQualifier6 = dsl.qualifier
                val localProperties6 = emptyList<KClass<*>>()
                // ReportViewModel has no import in this file, so it resolves to a class in the
                // onboarding package itself. The same holds for ViewModelFactories,
                // DependencyFactory, ChatScreens and OnBoardingScreen.
                val holder6 = AppUtils.createInstanceKey(
                    ReportViewModel::class,
                    null,
                    beanQualifier6
                )
                val beanDefinition6 = BeanDefinition<ReportViewModel>(
                    beanQualifier6,
                    ReportViewModel::class,
                    null,
                    ViewModelFactories.reportViewModelDef,
                    beanKind6,
                    localProperties6
                )
                val provider6 = ProviderFactory(beanDefinition6, 0)
                dsl.module.declare(
                    holder6,
                    provider6,
                    false
                )
                val beanKind7 = BeanKind.Factory
                val beanQualifier7 = dsl.qualifier
                val localProperties7 = emptyList<KClass<*>>()
                val holder7 = AppUtils.createInstanceKey(
                    ExportViewModel::class,
                    null,
                    beanQualifier7
                )
                val beanDefinition7 = BeanDefinition<ExportViewModel>(
                    beanQualifier7,
                    ExportViewModel::class,
                    null,
                    ViewModelFactories.exportViewModelDef,
                    beanKind7,
                    localProperties7
                )
                val provider7 = ProviderFactory(beanDefinition7, 0)
                dsl.module.declare(
                    holder7,
                    provider7,
                    false
                )
                val beanKind8 = BeanKind.Factory
                val beanQualifier8 = dsl.qualifier
                val localProperties8 = emptyList<KClass<*>>()
                // OnboardingFlowViewModel comes from the flow package and is built by
                // onboardingFlowViewModelDef. Like the other view models in this branch, it is
                // reachable only through the ChatScreens scope qualifier.
                val holder8 = AppUtils.createInstanceKey(
                    OnboardingFlowViewModel::class,
                    null,
                    beanQualifier8
                )
                val beanDefinition8 = BeanDefinition<OnboardingFlowViewModel>(
                    beanQualifier8,
                    OnboardingFlowViewModel::class,
                    null,
                    ViewModelFactories.onboardingFlowViewModelDef,
                    beanKind8,
                    localProperties8
                )
                val provider8 = ProviderFactory(beanDefinition8, 0)
                dsl.module.declare(
                    holder8,
                    provider8,
                    false
                )
                val beanKind9 = BeanKind.Factory
                val beanQualifier9 = dsl.qualifier
                val localProperties9 = emptyList<KClass<*>>()
                val holder9 = AppUtils.createInstanceKey(
                    NicknameViewModel::class,
                    null,
                    beanQualifier9
                )
                val beanDefinition9 = BeanDefinition<NicknameViewModel>(
                    beanQualifier9,
                    NicknameViewModel::class,
                    null,
                    ViewModelFactories.syncViewModelDef,
                    beanKind9,
                    localProperties9
                )
                val provider9 = ProviderFactory(beanDefinition9, 0)
                dsl.module.declare(
                    holder9,
                    provider9,
                    false
                )
                val beanKind10 = BeanKind.Factory
                val beanQualifier10 = dsl.qualifier
                val localProperties10 = emptyList<KClass<*>>()
                val holder10 = AppUtils.createInstanceKey(
                    NotificationPermissionViewModel::class,
                    null,
                    beanQualifier10
                )
                val beanDefinition10 = BeanDefinition<NotificationPermissionViewModel>(
                    beanQualifier10,
                    NotificationPermissionViewModel::class,
                    null,
                    ViewModelFactories.cacheViewModelDef,
                    beanKind10,
                    localProperties10
                )
                val provider10 = ProviderFactory(beanDefinition10, 0)
                dsl.module.declare(
                    holder10,
                    provider10,
                    false
                )
                val beanKind11 = BeanKind.Factory
                val beanQualifier11 = dsl.qualifier
                val localProperties11 = emptyList<KClass<*>>()
                val holder11 = AppUtils.createInstanceKey(
                    SettingsViewModel::class,
                    null,
                    beanQualifier11
                )
                val beanDefinition11 = BeanDefinition<SettingsViewModel>(
                    beanQualifier11,
                    SettingsViewModel::class,
                    null,
                    ViewModelFactories.settingsViewModelDef,
                    beanKind11,
                    localProperties11
                )
                val provider11 = ProviderFactory(beanDefinition11, 0)
                dsl.module.declare(
                    holder11,
                    provider11,
                    false
                )
                val beanKind12 = BeanKind.Factory
                val beanQualifier12 = dsl.qualifier
                val localProperties12 = emptyList<KClass<*>>()
                val holder12 = AppUtils.createInstanceKey(
                    StepBioViewModel::class,
                    null,
                    beanQualifier12
                )
                val beanDefinition12 = BeanDefinition<StepBioViewModel>(
                    beanQualifier12,
                    StepBioViewModel::class,
                    null,
                    ViewModelFactories.searchViewModelDef,
                    beanKind12,
                    localProperties12
                )
                val provider12 = ProviderFactory(beanDefinition12, 0)
                dsl.module.declare(
                    holder12,
                    provider12,
                    false
                )
                val beanKind13 = BeanKind.Factory
                val beanQualifier13 = dsl.qualifier
                val localProperties13 = emptyList<KClass<*>>()
                // AvatarViewModel is declared here, in the ChatScreens scope. The avatar classes
                // AvatarRepository, AvatarUpdateFacade and AvatarUpdater are declared by kind 2 in
                // the root scope instead.
                val holder13 = AppUtils.createInstanceKey(
                    AvatarViewModel::class,
                    null,
                    beanQualifier13
                )
                val beanDefinition13 = BeanDefinition<AvatarViewModel>(
                    beanQualifier13,
                    AvatarViewModel::class,
                    null,
                    ViewModelFactories.profileViewModelDef,
                    beanKind13,
                    localProperties13
                )
                val provider13 = ProviderFactory(beanDefinition13, 0)
                dsl.module.declare(
                    holder13,
                    provider13,
                    false
                )
                val beanKind14 = BeanKind.Factory
                val beanQualifier14 = dsl.qualifier
                val localProperties14 = emptyList<KClass<*>>()
                // OnboardingFeedViewModel and FeedViewModel, declared two blocks later, are
                // separate classes. Each gets its own key and its own creation lambda,
                // feedViewModelDef and notificationViewModelDef respectively.
                val holder14 = AppUtils.createInstanceKey(
                    OnboardingFeedViewModel::class,
                    null,
                    beanQualifier14
                )
                val beanDefinition14 = BeanDefinition<OnboardingFeedViewModel>(
                    beanQualifier14,
                    OnboardingFeedViewModel::class,
                    null,
                    ViewModelFactories.feedViewModelDef,
                    beanKind14,
                    localProperties14
                )
                val provider14 = ProviderFactory(beanDefinition14, 0)
                dsl.module.declare(
                    holder14,
                    provider14,
                    false
                )
                val beanKind15 = BeanKind.Factory
                val beanQualifier15 = dsl.qualifier
                val localProperties15 = emptyList<KClass<*>>()
                val holder15 = AppUtils.createInstanceKey(
                    ChatViewModel::class,
                    null,
                    beanQualifier15
                )
                val beanDefinition15 = BeanDefinition<ChatViewModel>(
                    beanQualifier15,
                    ChatViewModel::class,
                    null,
                    ViewModelFactories.chatViewModelDef,
                    beanKind15,
                    localProperties15
                )
                val provider15 = ProviderFactory(beanDefinition15, 0)
                dsl.module.declare(
                    holder15,
                    provider15,
                    false
                )
                val beanKind16 = BeanKind.Factory
                val beanQualifier16 = dsl.qualifier
                val localProperties16 = emptyList<KClass<*>>()
                val holder16 = AppUtils.createInstanceKey(
                    FeedViewModel::class,
                    null,
                    beanQualifier16
                )
                val beanDefinition16 = BeanDefinition<FeedViewModel>(
                    beanQualifier16,
                    FeedViewModel::class,
                    null,
                    ViewModelFactories.notificationViewModelDef,
                    beanKind16,
                    localProperties16
                )
                val provider16 = ProviderFactory(beanDefinition16, 0)
                dsl.module.declare(
                    holder16,
                    provider16,
                    false
                )
                val beanKind17 = BeanKind.Factory
                val beanQualifier17 = dsl.qualifier
                val localProperties17 = emptyList<KClass<*>>()
                // OnboardingMediaViewModel here and MediaViewModel further down are distinct
                // classes. They are built by mediaViewModelDef and walletViewModelDef
                // respectively.
                val holder17 = AppUtils.createInstanceKey(
                    OnboardingMediaViewModel::class,
                    null,
                    beanQualifier17
                )
                val beanDefinition17 = BeanDefinition<OnboardingMediaViewModel>(
                    beanQualifier17,
                    OnboardingMediaViewModel::class,
                    null,
                    ViewModelFactories.mediaViewModelDef,
                    beanKind17,
                    localProperties17
                )
                val provider17 = ProviderFactory(beanDefinition17, 0)
                dsl.module.declare(
                    holder17,
                    provider17,
                    false
                )
                val beanKind18 = BeanKind.Factory
                val beanQualifier18 = dsl.qualifier
                val localProperties18 = emptyList<KClass<*>>()
                // OnBoardingViewModel from the intro package, with a capital B, is a different
                // class from OnboardingViewModel from the start package declared first in this
                // branch. Swapping the imports would register each lambda against the other class.
                val holder18 = AppUtils.createInstanceKey(
                    OnBoardingViewModel::class,
                    null,
                    beanQualifier18
                )
                val beanDefinition18 = BeanDefinition<OnBoardingViewModel>(
                    beanQualifier18,
                    OnBoardingViewModel::class,
                    null,
                    ViewModelFactories.loginViewModelDef,
                    beanKind18,
                    localProperties18
                )
                val provider18 = ProviderFactory(beanDefinition18, 0)
                dsl.module.declare(
                    holder18,
                    provider18,
                    false
                )
                val beanKind19 = BeanKind.Factory
                val beanQualifier19 = dsl.qualifier
                val localProperties19 = emptyList<KClass<*>>()
                // HistoryViewModel from app.ui.screens is separate from
                // OnboardingHistoryViewModel, declared later. Each has its own key, and their
                // lambdas are signupViewModelDef and historyViewModelDef.
                val holder19 = AppUtils.createInstanceKey(
                    HistoryViewModel::class,
                    null,
                    beanQualifier19
                )
                val beanDefinition19 = BeanDefinition<HistoryViewModel>(
                    beanQualifier19,
                    HistoryViewModel::class,
                    null,
                    ViewModelFactories.signupViewModelDef,
                    beanKind19,
                    localProperties19
                )
                val provider19 = ProviderFactory(beanDefinition19, 0)
                dsl.module.declare(
                    holder19,
                    provider19,
                    false
                )
                val beanKind20 = BeanKind.Factory
                val beanQualifier20 = dsl.qualifier
                val localProperties20 = emptyList<KClass<*>>()
                val holder20 = AppUtils.createInstanceKey(
                    OnboardingStepsViewModel::class,
                    null,
                    beanQualifier20
                )
                val beanDefinition20 = BeanDefinition<OnboardingStepsViewModel>(
                    beanQualifier20,
                    OnboardingStepsViewModel::class,
                    null,
                    ViewModelFactories.onboardingViewModelDef,
                    beanKind20,
                    localProperties20
                )
                val provider20 = ProviderFactory(beanDefinition20, 0)
                dsl.module.declare(
                    holder20,
                    provider20,
                    false
                )
                val beanKind21 = BeanKind.Factory
                val beanQualifier21 = dsl.qualifier
                val localProperties21 = emptyList<KClass<*>>()
                val holder21 = AppUtils.createInstanceKey(
                    CheckoutViewModel::class,
                    null,
                    beanQualifier21
                )
                val beanDefinition21 = BeanDefinition<CheckoutViewModel>(
                    beanQualifier21,
                    CheckoutViewModel::class,
                    null,
                    ViewModelFactories.checkoutViewModelDef,
                    beanKind21,
                    localProperties21
                )
                val provider21 = ProviderFactory(beanDefinition21, 0)
                dsl.module.declare(
                    holder21,
                    provider21,
                    false
                )
                val beanKind22 = BeanKind.Factory
                val beanQualifier22 = dsl.qualifier
                val localProperties22 = emptyList<KClass<*>>()
                val holder22 = AppUtils.createInstanceKey(
                    GemsPurchasedViewModel::class,
                    null,
                    beanQualifier22
                )
                val beanDefinition22 = BeanDefinition<GemsPurchasedViewModel>(
                    beanQualifier22,
                    GemsPurchasedViewModel::class,
                    null,
                    ViewModelFactories.orderViewModelDef,
                    beanKind22,
                    localProperties22
                )
                val provider22 = ProviderFactory(beanDefinition22, 0)
                dsl.module.declare(
                    holder22,
                    provider22,
                    false
                )
                // LanguageViewModel follows the same Factory pattern; its lambda is
                // paymentViewModelDef.
                val beanKind23 = BeanKind.Factory
                val beanQualifier23 = dsl.qualifier
                val localProperties23 = emptyList<KClass<*>>()
                val holder23 = AppUtils.createInstanceKey(
                    LanguageViewModel::class,
                    null,
                    beanQualifier23
                )
                val beanDefinition23 = BeanDefinition<LanguageViewModel>(
                    beanQualifier23,
                    LanguageViewModel::class,
                    null,
                    ViewModelFactories.paymentViewModelDef,
                    beanKind23,
                    localProperties23
                )
                val provider23 = ProviderFactory(beanDefinition23, 0)
                dsl.module.declare(
                    holder23,
                    provider23,
                    false
                )
                val beanKind24 = BeanKind.Factory
                val beanQualifier24 = dsl.qualifier
                val localProperties24 = emptyList<KClass<*>>()
                val holder24 = AppUtils.createInstanceKey(
                    AddressViewModel::class,
                    null,
                    beanQualifier24
                )
                val beanDefinition24 = BeanDefinition<AddressViewModel>(
                    beanQualifier24,
                    AddressViewModel::class,
                    null,
                    ViewModelFactories.addressViewModelDef,
                    beanKind24,
                    localProperties24
                )
                val provider24 = ProviderFactory(beanDefinition24, 0)
                dsl.module.declare(
                    holder24,
                    provider24,
                    false
                )
                val beanKind25 = BeanKind.Factory
                val beanQualifier25 = dsl.qualifier
                val localProperties25 = emptyList<KClass<*>>()
                val holder25 = AppUtils.createInstanceKey(
                    MediaViewModel::class,
                    null,
                    beanQualifier25
                )
                val beanDefinition25 = BeanDefinition<MediaViewModel>(
                    beanQualifier25,
                    MediaViewModel::class,
                    null,
                    ViewModelFactories.walletViewModelDef,
                    beanKind25,
                    localProperties25
                )
                val provider25 = ProviderFactory(beanDefinition25, 0)
                dsl.module.declare(
                    holder25,
                    provider25,
                    false
                )
                val beanKind26 = BeanKind.Factory
                val beanQualifier26 = dsl.qualifier
                val localProperties26 = emptyList<KClass<*>>()
                val holder26 = AppUtils.createInstanceKey(
                    OnboardingHistoryViewModel::class,
                    null,
                    beanQualifier26
                )
                val beanDefinition26 = BeanDefinition<OnboardingHistoryViewModel>(
                    beanQualifier26,
                    OnboardingHistoryViewModel::class,
                    null,
                    ViewModelFactories.historyViewModelDef,
                    beanKind26,
                    localProperties26
                )
                val provider26 = ProviderFactory(beanDefinition26, 0)
                dsl.module.declare(
                    holder26,
                    provider26,
                    false
                )
                val beanKind27 = BeanKind.Factory
                val beanQualifier27 = dsl.qualifier
                val localProperties27 = emptyList<KClass<*>>()
                val holder27 = AppUtils.createInstanceKey(
                    FavoritesViewModel::class,
                    null,
                    beanQualifier27
                )
                val beanDefinition27 = BeanDefinition<FavoritesViewModel>(
                    beanQualifier27,
                    FavoritesViewModel::class,
                    null,
                    ViewModelFactories.favoritesViewModelDef,
                    beanKind27,
                    localProperties27
                )
                val provider27 = ProviderFactory(beanDefinition27, 0)
                dsl.module.declare(
                    holder27,
                    provider27,
                    false
                )
                // This is the 26th and last Factory declaration of the branch.
                val beanKind28 = BeanKind.Factory
                val beanQualifier28 = dsl.qualifier
                val localProperties28 = emptyList<KClass<*>>()
                val holder28 = AppUtils.createInstanceKey(
                    OnboardingGenreViewModel::class,
                    null,
                    beanQualifier28
                )
                val beanDefinition28 = BeanDefinition<OnboardingGenreViewModel>(
                    beanQualifier28,
                    OnboardingGenreViewModel::class,
                    null,
                    ViewModelFactories.reviewViewModelDef,
                    beanKind28,
                    localProperties28
                )
                val provider28 = ProviderFactory(beanDefinition28, 0)
                dsl.module.declare(holder28, provider28, false)
                // The branch works only by declaring into dsl.module. The Unit it returns carries
                // nothing back to kind 2.
                Unit
            }
            // Module: screen registration, the ChatScreens scope and the shared definitions
            2 -> {
                // Expects the Koin module being filled. This is the branch the moduleDefinition
                // instance runs, and it drives the kind-1 instance through scopeDefinitions
                // further down.
                val module = p as ModuleBuilder
                // A type qualifier built from OnBoarding. It is used below both as the
                // definition's extra qualifier and inside the key, and is the only thing that sets
                // this Any-typed singleton apart from other Any bindings.
                val beanQualifier = ClassQualifier(OnBoarding::class)
                // A root-scope Singleton with primary type Any. Its creation lambda is a
                // SingletonBinder that holds screenRegistrar, the kind-0 instance read from the
                // companion at call time.
                val beanDefinition = BeanDefinition<Any>(
                    QualifierHolder.rootQualifier,
                    Any::class,
                    beanQualifier,
                    SingletonBinder(4, screenRegistrar),
                    BeanKind.Singleton,
                    emptyList<KClass<*>>()
                )
                // This is the only key in this file with a non-null second argument: the
                // OnBoarding qualifier, with the root qualifier as its scope. Every other key
                // passes null in that position.
                val holder = AppUtils.createInstanceKey(
                    Any::class,
                    beanQualifier,
                    QualifierHolder.rootQualifier
                )
                // A SingleInstanceFactory, matching the Singleton kind, so Koin creates this
                // instance once and then reuses it.
                val instanceFactory =
                    InstanceFactory(beanDefinition)
                module.declare(
                    holder,
                    instanceFactory,
                    false
                )
                // Added to module.definitions right after it is declared, whatever createdAtStart
                // holds. The AvatarRepository singleton below is added only when createdAtStart is
                // set.
                module.definitions.add(instanceFactory)
                // A scope DSL whose qualifier is the ChatScreens type and whose module is this
                // one. Kind 1 therefore writes its declarations straight into this module.
                val scopeDsl = ScopeDsl(
                    ClassQualifier(ChatScreens::class),
                    module
                )
                // Runs the kind-1 branch, declaring the Session and all view-model factories
                // before the scope qualifier is recorded on the next lines.
                scopeDefinitions.invoke(scopeDsl)
                val scopeSet = module.scopes
                val qualifier = scopeDsl.qualifier
                // Records the ChatScreens qualifier in the module's scopes. It is the same
                // qualifier the kind-1 declarations were keyed under, so the scope listed on the
                // module and the scope of those beans agree.
                scopeSet.add(qualifier)
                // Everything from here to the end of the branch uses the root qualifier as its
                // scope, not the ChatScreens qualifier.
                val singletonQualifier = QualifierHolder.rootQualifier
                val singletonProperties = emptyList<KClass<*>>()
                val singletonHolder = AppUtils.createInstanceKey(
                    AvatarRepository::class,
                    null,
                    singletonQualifier
                )
                // AvatarRepository is a Singleton built by ViewModelFactories.avatarRepositoryDef,
                // so one shared instance serves every resolution.
                val singletonDefinition = BeanDefinition<AvatarRepository>(
                    singletonQualifier,
                    AvatarRepository::class,
                    null,
                    ViewModelFactories.avatarRepositoryDef,
                    BeanKind.Singleton,
                    singletonProperties
                )
                val singletonFactory =
                    InstanceFactory(singletonDefinition)
                module.declare(
                    singletonHolder,
                    singletonFactory,
                    false
                )
                // Only eagerly created when the module asks for it
                if (module.createdAtStart) {
                    module.definitions.add(singletonFactory)
                }
                // Six Factory declarations follow, all in the root scope. Each passes a new
                // FactoryInstanceFactory directly to declare, and none is added to
                // module.definitions.
                val beanKind2 = BeanKind.Factory
                val beanQualifier2 = QualifierHolder.rootQualifier
                val localProperties2 = emptyList<KClass<*>>()
                val holder2 = AppUtils.createInstanceKey(
                    StatsHolderThree::class,
                    null,
                    beanQualifier2
                )
                // StatsHolderThree and, after it, AvatarUpdateFacade still take their lambdas from
                // ViewModelFactories. From AvatarUpdater onward the lambdas come from
                // DependencyFactory.
                val beanDefinition2 = BeanDefinition<StatsHolderThree>(
                    beanQualifier2,
                    StatsHolderThree::class,
                    null,
                    ViewModelFactories.repositoryDef,
                    beanKind2,
                    localProperties2
                )
                module.declare(
                    holder2,
                    ProviderFactory(beanDefinition2, 0),
                    false
                )
                val beanKind3 = BeanKind.Factory
                val beanQualifier3 = QualifierHolder.rootQualifier
                val localProperties3 = emptyList<KClass<*>>()
                val holder3 = AppUtils.createInstanceKey(
                    AvatarUpdateFacade::class,
                    null,
                    beanQualifier3
                )
                val beanDefinition3 = BeanDefinition<AvatarUpdateFacade>(
                    beanQualifier3,
                    AvatarUpdateFacade::class,
                    null,
                    ViewModelFactories.presenterDef,
                    beanKind3,
                    localProperties3
                )
                module.declare(
                    holder3,
                    ProviderFactory(beanDefinition3, 0),
                    false
                )
                val beanKind4 = BeanKind.Factory
                val beanQualifier4 = QualifierHolder.rootQualifier
                val localProperties4 = emptyList<KClass<*>>()
                val holder4 = AppUtils.createInstanceKey(
                    AvatarUpdater::class,
                    null,
                    beanQualifier4
                )
                // AvatarUpdater is built by DependencyFactory.stepsFactory. Each resolution gets a
                // new updater, while the AvatarRepository declared above stays a single shared
                // instance.
                val beanDefinition4 = BeanDefinition<AvatarUpdater>(
                    beanQualifier4,
                    AvatarUpdater::class,
                    null,
                    DependencyFactory.stepsFactory,
                    beanKind4,
                    localProperties4
                )
                module.declare(
                    holder4,
                    ProviderFactory(beanDefinition4, 0),
                    false
                )
                // StatsHolderFour, StatsHolderOne and StatsHolderTwo are built by statsFactory,
                // progressFactory and eventFactory respectively. Resolution goes by the class in
                // each key, not by the order of the blocks.
                val beanKind5 = BeanKind.Factory
                val beanQualifier5 = QualifierHolder.rootQualifier
                val localProperties5 = emptyList<KClass<*>>()
                val holder5 = AppUtils.createInstanceKey(
                    StatsHolderFour::class,
                    null,
                    beanQualifier5
                )
                val beanDefinition5 = BeanDefinition<StatsHolderFour>(
                    beanQualifier5,
                    StatsHolderFour::class,
                    null,
                    DependencyFactory.statsFactory,
                    beanKind5,
                    localProperties5
                )
                module.declare(
                    holder5,
                    ProviderFactory(beanDefinition5, 0),
                    false
                )
                val beanKind6 = BeanKind.Factory
                val beanQualifier6 = QualifierHolder.rootQualifier
                val localProperties6 = emptyList<KClass<*>>()
                val holder6 = AppUtils.createInstanceKey(
                    StatsHolderOne::class,
                    null,
                    beanQualifier6
                )
                val beanDefinition6 = BeanDefinition<StatsHolderOne>(
                    beanQualifier6,
                    StatsHolderOne::class,
                    null,
                    DependencyFactory.progressFactory,
                    beanKind6,
                    localProperties6
                )
                module.declare(
                    holder6,
                    ProviderFactory(beanDefinition6, 0),
                    false
                )
                val beanKind7 = BeanKind.Factory
                val beanQualifier7 = QualifierHolder.rootQualifier
                val localProperties7 = emptyList<KClass<*>>()
                val holder7 = AppUtils.createInstanceKey(
                    StatsHolderTwo::class,
                    null,
                    beanQualifier7
                )
                val beanDefinition7 = BeanDefinition<StatsHolderTwo>(
                    beanQualifier7,
                    StatsHolderTwo::class,
                    null,
                    DependencyFactory.eventFactory,
                    beanKind7,
                    localProperties7
                )
                module.declare(
                    holder7,
                    ProviderFactory(beanDefinition7, 0),
                    false
                )
                // The module is changed in place, so nothing useful is returned to the caller.
                Unit
            }
            // Binds the fragment's view to the onboarding layout binding
            else -> {
                // Only a Fragment is accepted, and it must already have its view: requireView
                // below throws IllegalStateException before the view is created or after it is
                // destroyed.
                p as Fragment
                val root = p.requireView()
                // Binds the existing root view to the fragment_onboarding layout using
                // DataBindingUtil's default component. The cast throws ClassCastException if the
                // returned binding is not a FragmentOnboardingBinding.
                val fragmentInternal =
                    BaseBinding.bind(R.layout.fragment_onboarding, root, BindingComponents.defaultComponent) as FragmentOnboardingBinding
                // Returned as Any?, so the caller must cast it back to FragmentOnboardingBinding
                // to use it.
                fragmentInternal
            }
        }
    }

    /**
     * Shared instances for kinds 0, 1 and 2. Kind 2 reads the other two by name only inside its
     * body, at call time, so declaring them after moduleDefinition here causes no
     * initialisation-order problem.
     */
    companion object {
        /**
         * Kind 2. Call it with the Koin module to fill; it returns Unit.
         */
        @JvmField
        val moduleDefinition = DefinitionLambda(2)

        /**
         * Kind 1. moduleDefinition runs it on the ChatScreens ScopeDsl; calling it directly needs
         * a ScopeDsl whose module is the one to fill.
         */
        @JvmField
        val scopeDefinitions = DefinitionLambda(1)

        /**
         * Kind 0. moduleDefinition hands it to SingletonBinder; calling it needs an OnBoarding
         * argument and yields a new OnBoardingScreen.
         */
        @JvmField
        val screenRegistrar = DefinitionLambda(0)
    }
}
