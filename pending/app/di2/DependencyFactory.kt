/*
 * Koin factory lambdas that each build one object: constructor dependencies come from the
 * enclosing Scope through get, and caller-supplied values come from the ParametersHolder by
 * position. Most factories wrap only the shared AnalyticsTracker and take no parameters. The view
 * model factories combine both sources, so callers must pass their parameters in constructor order
 * with matching types. Scope lookups are resolved when the factory runs, so every requested type
 * needs its own definition in the same Koin graph; FileRepository, LoginRepository and
 * NewGenerateTracker built here are themselves looked up by later factories.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.AnalyticsTracker
import gallery.export.AppRepository
import gallery.export.LoginRepository
import gallery.export.AuthRepository
import gallery.export.SettingsRepository
import gallery.export.CacheRepository
import gallery.export.AvatarTracker
import gallery.export.NewGenerateTracker
import gallery.export.NotificationRepository
import gallery.export.SaveTracker
import app.avatar.ShareTracker
import gallery.export.FileRepository
import app.welratro.prompt.WelraTroPromptViewModel
import welratro.WelraTroGenerationViewModel
import notification.NotificationDispatcher
import app.welratro.CreateWelraTroViewModel
import android.content.Context
import app.di4.ImageErrorTracker
import app.di4.WelraTroStepTracker
import app.di4.ImageRepositoryHolder
import app.di4.ImageCacheRefresher
import app.di4.WelraTroUriInteractor
import app.di4.ImageQuotaUpdater
import app.di4.AiAvatarsRepositoryHolder
import app.imaging.ImageShareTracker
import app.tinder.domain.ProfileLoader
import app.report.dialog.ReportDialogController
import app.strings.StringManager
import navigation2.ScreenNavigator
import app.di5.GemsPresenter
import app.analytics3.StyleEventTracker
import permission.PermissionChecker
import errors.ErrorHandler
import org.koin.android.ext.koin.androidContext
import copilot.image.CopilotImageLoader

/**
 * Ignores its parameters and needs only an AnalyticsTracker definition; every tracker factory
 * below follows the same shape.
 */
val keyFactory: Scope.(ParametersHolder) -> CacheRepository = {
    val repository: CacheRepository = CacheRepository(get<AnalyticsTracker>())
    repository
}

/**
 * FileRepository is also requested by the AppRepository and WelraTroGenerationViewModel factories.
 */
val contextFactory: Scope.(ParametersHolder) -> FileRepository = {
    val repository: FileRepository = FileRepository(get<CopilotImageLoader>())
    repository
}

val repositoryFactory: Scope.(ParametersHolder) -> NewGenerateTracker = {
    val repository: NewGenerateTracker = NewGenerateTracker(get<AnalyticsTracker>())
    repository
}

val mediaFactory: Scope.(ParametersHolder) -> LoginRepository = {
    val repository: LoginRepository = LoginRepository(get<AnalyticsTracker>())
    repository
}

val settingsFactory: Scope.(ParametersHolder) -> AuthRepository = {
    val repository: AuthRepository = AuthRepository(get<AnalyticsTracker>())
    repository
}

/**
 * Parameters at indices 0 to 5 fill the first six constructor slots in order, so the caller must
 * pass at least six values whose runtime types match those slots; ParametersHolder.get casts to
 * the inferred type, so a wrong type or a shorter list fails when the view model is created. The
 * ContentResolver is taken from the Context definition rather than passed in. The remaining
 * dependencies, including FileRepository, AppRepository and CacheRepository from this file, are
 * resolved from scope.
 */
val sessionFactory: Scope.(ParametersHolder) -> WelraTroGenerationViewModel = {
    val viewModel: WelraTroGenerationViewModel = WelraTroGenerationViewModel(
        it.get(0),
        it.get(1),
        it.get(2),
        it.get(3),
        it.get(4),
        it.get(5),
        get<Context>().contentResolver,
        get<ReportDialogController>(),
        get<StringManager>(),
        get<ScreenNavigator>(),
        get<WelraTroUriInteractor>(),
        get<ProfileLoader>(),
        get<FileRepository>(),
        get<AppRepository>(),
        get<ImageQuotaUpdater>(),
        get<GemsPresenter>(),
        get<CacheRepository>(),
        get<NotificationRepository>(),
        get<SaveTracker>(),
        get<ShareTracker>(),
        get<ImageShareTracker>(),
        get<PermissionChecker>(),
        get<SettingsRepository>(),
        get<AvatarTracker>(),
        get<StyleEventTracker>(),
        get<ImageRepositoryHolder>(),
        get<ImageCacheRefresher>(),
        get<ErrorHandler>()
    )
    viewModel
}

/**
 * Takes exactly one caller parameter, at index 0, as the first constructor argument.
 */
val chatFactory: Scope.(ParametersHolder) -> WelraTroPromptViewModel = {
    val viewModel: WelraTroPromptViewModel = WelraTroPromptViewModel(
        it.get(0),
        get<StringManager>(),
        get<ScreenNavigator>(),
        get<WelraTroStepTracker>(),
        get<LoginRepository>(),
        get<ErrorHandler>()
    )
    viewModel
}

/**
 * The caller must pass three parameters, because index 2 is read; positions 0 and 2 become the
 * first two constructor arguments. NewGenerateTracker, LoginRepository and AuthRepository come
 * from the factories above.
 */
val profileFactory: Scope.(ParametersHolder) -> CreateWelraTroViewModel = {
    // the Boolean at index 1 is read but not passed to the view model
    val flag: Boolean = it.get(1)
    val viewModel: CreateWelraTroViewModel = CreateWelraTroViewModel(
        it.get(0),
        it.get(2),
        get<ReportDialogController>(),
        get<ScreenNavigator>(),
        get<WelraTroUriInteractor>(),
        get<AiAvatarsRepositoryHolder>(),
        get<NotificationDispatcher>(),
        get<WelraTroStepTracker>(),
        get<NewGenerateTracker>(),
        get<LoginRepository>(),
        get<AuthRepository>(),
        get<ImageErrorTracker>(),
        get<ErrorHandler>()
    )
    viewModel
}

/**
 * androidContext() only works when an Android context was registered at Koin start; otherwise
 * resolution throws.
 */
val notificationFactory: Scope.(ParametersHolder) -> AppRepository = {
    val repository: AppRepository = AppRepository(
        androidContext(),
        get<FileRepository>(),
        get<NotificationDispatcher>()
    )
    repository
}

val messageFactory: Scope.(ParametersHolder) -> AvatarTracker = {
    val repository: AvatarTracker = AvatarTracker(get<AnalyticsTracker>())
    repository
}

val userFactory: Scope.(ParametersHolder) -> SettingsRepository = {
    val repository: SettingsRepository = SettingsRepository(get<AnalyticsTracker>())
    repository
}

val storageFactory: Scope.(ParametersHolder) -> ShareTracker = {
    val repository: ShareTracker = ShareTracker(get<AnalyticsTracker>())
    repository
}

val searchFactory: Scope.(ParametersHolder) -> SaveTracker = {
    val repository: SaveTracker = SaveTracker(get<AnalyticsTracker>())
    repository
}

val defaultFactory: Scope.(ParametersHolder) -> NotificationRepository = {
    val repository: NotificationRepository = NotificationRepository(get<AnalyticsTracker>())
    repository
}
