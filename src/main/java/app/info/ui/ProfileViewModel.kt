/*
 * Holds the info screen state in a StateFlow, starting empty and loading. At construction it hands
 * itself to InfoUserTokenLoader so the loader can fill that state.
 */
package app.info.ui

import androidx.lifecycle.e_2
import app.clipboard.ClipboardHelper
import app.notice.AppNotifier
import app.profile.share.ProfileEditor
import config.FcmTokenHolder
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    val getCurrentProfileInteractor: ProfileEditor,
    val fcmTokenHolder: FcmTokenHolder,
    val clipboardManager: ClipboardHelper,
    val notificationManager: AppNotifier,
    defaultErrorHandler: ErrorHandler
) : e_2(defaultErrorHandler){

    /**
     * This must exist before init launches the loader, since property initializers and init blocks
     * run in declaration order.
     */
    val mutableState = MutableStateFlow(InfoState(emptyList(), true))
    /**
     * Read-only view of mutableState for observers; writes go through the public mutableState.
     */
    val state = mutableState.asStateFlow()

    init {
        e().launch { InfoUserTokenLoader(this@ProfileViewModel).loadInfo() }
    }

}
