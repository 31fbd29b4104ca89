/*
 * Koin module for the profile screen. Each factory entry builds a new instance on every lookup,
 * and each single entry builds one instance that all lookups share. The view model's constructor
 * arguments are resolved from these entries, or from other loaded modules, by type. A few objects
 * are built inline or through FactoryLambda and SingletonDefinition rather than from their own
 * constructors.
 */
package app.profile5

import app.di4.FactoryLambda
import app.destination.Profile
import app.di4.GetBlockedProfilesIdsFlowInteractor
import app.di4.GetBotByIdInteractor
import app.di4.GetIxnoNoInteractor
import app.di4.GetProfileImageGenerationLimitReachedFlowInteractor
import app.di4.GetUserInterestsInteractor
import app.di4.IsDevModeActivatedInteractor
import app.di4.ProfileSetDevModeInteractor
import app.di4.ProfilesHolder
import app.di4.RefreshImageGenerationHistoryInteractor
import app.di4.SendFriendProfileScreenOpenedStatsInteractor
import app.di4.SendGenerateAIBannerClickedStatsInteractor
import app.di4.SendGoProUnlockClickedStatsInteractor
import app.di4.SendProfileChatClickedStatsInteractor
import app.di4.SendReportUserClickedStatsInteractor
import app.di4.SendShowInterestsClickedStatsInteractor
import app.di4.ShareTracker
import app.di4.UpdateAvatarInteractor
import app.di4.ImageBytesLoader
import app.di4.ChatStatsInteractor
import app.di4.LogoutInteractor
import app.di.GenerationDataCleaner
import app.di4.BlockUserTracker
import app.gems.calendar.SendGemsCalendarOpenedStatsInteractor
import app.gifts.GetGiftsToSendInteractor
import app.gifts.stats.SendGiftsInProfileSeenInteractor
import app.giftsend.SendGiftInteractor
import app.images.LoadImageHelper
import app.notice.NotificationManager
import app.di.DynamicLinkFactory
import app.di.SingletonDefinition
import app.profile.SessionIdProvider
import app.profile.share.BlockProfileInteractor
import app.profile.share.GenerateProfileLinkInteractor
import app.profile.share.ProfileShareInteractor
import app.profile.share.ProfileShareUseCase
import app.profile.share.DiscordButtonTracker
import app.profile.share.GetChatDirectionInteractor
import app.profile.share.UnblockUserUseCase
import app.report.ReportComponent
import app.subscription.GetSubscriptionStatusFlowInteractor
import app.subscription.IsCancelSubscriptionAvailableInteractor
import app.support.SendSupportActionSelectedStatsInteractor
import app.toast.ToastManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The profile screen (the Profile destination, as ProfileScreenRegistrar maps it), its view model
 * with a profile id as parameter, and the interactors the view model takes.
 */
val profileScreenModule = module {
    // Under the Profile class qualifier sits a lambda from a Profile destination to its screen;
    // the cast makes a registrar result that is not a ProfileScreen fail when the lambda runs, not
    // when the module loads.
    single<Any>(TypeQualifier(Profile::class)) { { d: Profile -> ProfileScreenRegistrar.instance(d) as ProfileScreen } }
    factory { ProfilesHolder(get(), get()) }
    // Single, so the image generation limit flow below reads the same cleaner's profileIdsStorage
    // as every other user of it.
    single { SingletonDefinition.generationDataCleaner(this, it) as GenerationDataCleaner }
    factory { LogoutInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ToastManager(androidContext()) }
    factory { NotificationManager(get()) }
    // ImageBytesLoader is built here from the app context and a resolved value rather than looked
    // up, so each lookup gets a fresh one.
    factory { UpdateAvatarInteractor(get(), ImageBytesLoader(androidContext(), get())) }
    factory { ProfileSetDevModeInteractor(get()) }
    factory { SendProfileChatClickedStatsInteractor(get()) }
    factory { BlockProfileInteractor(get()) }
    // ChatStatsInteractor is likewise built inline for each unblock use case instead of being
    // resolved.
    factory { UnblockUserUseCase(get(), ChatStatsInteractor(get())) }
    factory { SendReportUserClickedStatsInteractor(get()) }
    // This and the later FactoryLambda entries are cast to the type they register under; a build
    // that returns another type throws ClassCastException when the entry is resolved.
    factory { FactoryLambda.statsExportFactory(this, it) as BlockUserTracker }
    factory { SendGoProUnlockClickedStatsInteractor(get()) }
    factory { GetUserInterestsInteractor(get()) }
    factory { DiscordButtonTracker(get()) }
    factory { GetChatDirectionInteractor(get()) }
    factory { SendShowInterestsClickedStatsInteractor(get()) }
    factory { ShareTracker(get()) }
    factory { GetSubscriptionStatusFlowInteractor(get()) }
    factory { GetBotByIdInteractor(get()) }
    factory { SendGemsCalendarOpenedStatsInteractor(get()) }
    factory { SendGiftsInProfileSeenInteractor(get()) }
    factory { GetGiftsToSendInteractor(get(), get()) }
    factory { SendGiftInteractor(get()) }
    factory { SendFriendProfileScreenOpenedStatsInteractor(get()) }
    factory { SendSupportActionSelectedStatsInteractor(get()) }
    factory { IsDevModeActivatedInteractor(get()) }
    factory { GetBlockedProfilesIdsFlowInteractor(get()) }
    factory { GetIxnoNoInteractor(get()) }
    factory { LoadImageHelper(androidContext(), get()) }
    // Takes only the storage out of the shared cleaner, so the interactor never holds the cleaner
    // itself.
    factory { GetProfileImageGenerationLimitReachedFlowInteractor(get<GenerationDataCleaner>().profileIdsStorage) }
    factory { RefreshImageGenerationHistoryInteractor(get()) }
    factory { SendGenerateAIBannerClickedStatsInteractor(get()) }
    factory { app.di4.ReportUserInteractor(get(), get(), get()) }
    factory { ReportComponent(get()) }
    factory { IsCancelSubscriptionAvailableInteractor(get()) }
    // Single, so every caller shares one dynamic link factory.
    single { SingletonDefinition.dynamicLinkFactory(this, it) as DynamicLinkFactory }
    factory { FactoryLambda.profileLiteFactory(this, it) as SessionIdProvider }
    factory { FactoryLambda.chatFactory(this, it) as app.di4.ProfileLoader }
    factory { GenerateProfileLinkInteractor(get(), get(), get(), get(), get(), get()) }
    factory { ProfileShareInteractor(get(), get(), get()) }
    factory { ProfileShareUseCase(get(), get(), get()) }
    // params.get() takes the first constructor argument from the parameters the caller passes when
    // asking for the view model, and Koin throws if none is given. Every later get() is found by
    // the type of its constructor slot, so a new constructor parameter needs a get() at the same
    // position and an entry for its type.
    viewModel { params ->
        ProfileViewModel(
            params.get(), androidContext().resources, get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(),
        )
    }
}
