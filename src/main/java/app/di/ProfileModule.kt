/*
 * Registers the profile feature's Koin definitions: stateful repositories as single definitions,
 * built on first request and shared afterwards, and interactors and use cases as factories, built
 * anew on each request. Storage-backed singles take storages from the persistent StorageFactory,
 * each under its own key with the default it gives when nothing is stored.
 */
package app.di

import app.di4.FactoryLambda
import app.billing.SubscriptionRepository
import app.billing2.BillingInfo
import app.billing2.GemsPurchasedInfo
import app.di4.NicknameChecker
import app.di4.ProfileInteractor
import app.di4.ProfileModerationDependencies
import app.di4.ProfilePreferencesHolder
import app.di4.ProfilesDependencies
import app.di4.ProfilesRepositoryHolder
import app.di4.ProfilesRepositoryHolder2
import app.di4.ProfilesUseCase
import app.di4.WelraTroUriInteractor
import app.profile.share.ProfileActionRunner
import app.profile.share.ProfileEditor
import app.profile.share.ProfileReader
import app.profile.share.ProfileRepositoryHolder
import app.profile.share.ProfileWriter
import app.profile.share.ProfilesRepositoryWrapper
import app.profile.share.SaveAdditionalPreferencesUseCase
import app.profile.share.SetProfileNameUseCase
import app.profile.share.SetProfileTitleUseCase
import app.profile.share.UpdateProfileAge
import app.profile.share.UpdateProfileGender
import app.profile.share.UpdateProfileText
import app.profile4.BlockedProfilesIds
import app.profile4.Profile
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.StorageFactory
import storage.StorageType

/**
 * The signed-in user's profile: [ProfileRepository], which keeps the profile the server gives in
 * its storage and in the profiles table, the web-subscription repository it asks for the web
 * billing's customer, the profiles the user blocked, and the user's gems, avatars and feedback
 * state, and the additional preferences the user set before they reach the profile; and the
 * interactors the screens reach them through.
 */
val profileModule = module {
    single { SubscriptionRepository() }
    single {
        // Looked up by the PERSISTENT qualifier; without it Koin would resolve an unqualified
        // StorageFactory definition instead.
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        // Arguments are positional, so the order of the get() calls and storages must match
        // ProfileRepository's constructor; profile, interests and billing storages start as null,
        // dev mode as false.
        ProfileRepository(
            get(),
            storages.storage(Profile::class.java, "current_user_profile_storage", null),
            storages.storage(Boolean::class.javaObjectType, "current_user_has_interests_storage", null),
            get(),
            storages.storage(Boolean::class.javaObjectType, "dev_mode_storage", false),
            get(),
            get(),
            storages.storage(BillingInfo::class.java, "billing_info_storage", null),
            storages.storage(GemsPurchasedInfo::class.java, "gems_purchased_info_storage", null),
        )
    }
    // The lambda gets this scope and the definition's parameters, and the cast makes
    // AvatarRepository the type callers resolve it by.
    single { SingleDefinition.AVATAR_REPOSITORY(this, it) as AvatarRepository }
    single { EntryStore() }
    single {
        // The blocked ids stay null until first written.
        BlockedProfilesRepository(
            get<StorageFactory>(named(StorageType.PERSISTENT))
                .storage(BlockedProfilesIds::class.java, "blocked_profile_ids_storage", null),
            get(),
        )
    }
    single {
        val storages = get<StorageFactory>(named(StorageType.PERSISTENT))
        // Nothing stored reads as not sent and 0 cancellations.
        FeedbackRepository(
            storages.storage(Boolean::class.javaObjectType, "feedback_was_sent_storage", false),
            storages.storage(Int::class.javaObjectType, "feedback_canceled_amount_storage", 0),
        )
    }
    // Each factory below builds a fresh instance per request, so none of them keeps state between
    // injections.
    factory { ProfileEditor(get()) }
    factory { ProfileInteractor(get()) }
    factory { ProfilesDependencies(get()) }
    factory { ProfilesRepositoryHolder(get()) }
    factory { ProfilesRepositoryHolder2(get()) }
    factory { ProfilesUseCase(get()) }
    factory { WelraTroUriInteractor(get()) }
    factory { ProfileReader(get()) }
    factory { ProfileWriter(get()) }
    factory { ProfileRepositoryHolder(get()) }
    // Fully qualified to keep it apart from app.di4.ProfilesRepositoryHolder above; the two are
    // distinct Koin keys.
    factory { app.profile.share.ProfilesRepositoryHolder(get()) }
    factory { ProfilesRepositoryWrapper(get()) }
    factory { ProfileActionRunner(get()) }
    // The cast sets the type these use cases are resolved by.
    factory { FactoryLambda.profileFilterFactory(this, it) as SetProfileNameUseCase }
    factory { FactoryLambda.profileDetailFactory(this, it) as SetProfileTitleUseCase }
    factory { UpdateProfileAge(get()) }
    factory { FactoryLambda.profileSortFactory(this, it) as UpdateProfileGender }
    factory { UpdateProfileText(get()) }
    factory { FactoryLambda.profilePhotoFactory(this, it) as NicknameChecker }
    factory { ProfileModerationDependencies(get(), get()) }
    factory { ProfilePreferencesHolder(get()) }
    factory { SaveAdditionalPreferencesUseCase(get(), get()) }
}
