/*
 * Builds a ProfileViewModel from a Koin scope by resolving five dependencies by class, with no
 * qualifiers. The parameters argument is never read. InfoModuleRegistrar registers the shared
 * companion instance as the view model's factory definition, so this is how each ProfileViewModel
 * for the info screen gets its editor, token repository, clipboard helper, notifier and error
 * handler.
 */
package app.info.ui

import app.clipboard.ClipboardHelper
import app.profile.share.ProfileEditor
import app.di.params.ParametersHolder
import app.di4.Scope
import errors.ErrorHandler
import app.notice.AppNotifier
import app.push.FcmTokenRepository
import kotlin.jvm.internal.Lambda

class InfoViewModelFactory(arity: Int) : Lambda<ProfileViewModel>(arity),
    Function2<Scope, ParametersHolder, ProfileViewModel> {
    companion object {
        val instance: InfoViewModelFactory = InfoViewModelFactory(2)
    }
    override fun invoke(scope: Scope, bindingMap: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            scope.get(null, ProfileEditor::class, null) as ProfileEditor,
            scope.get(null, FcmTokenRepository::class, null) as FcmTokenRepository,
            scope.get(null, ClipboardHelper::class, null) as ClipboardHelper,
            scope.get(null, AppNotifier::class, null) as AppNotifier,
            scope.get(null, ErrorHandler::class, null) as ErrorHandler
        )
    }
}
