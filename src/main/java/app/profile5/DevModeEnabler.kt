/*
 * Enables dev mode through the profiles repository. On success it shows the dev message toast and
 * moves forward to Info. On failure it shows a fixed error toast and does not navigate.
 */
package app.profile5

import app.destination.Info
import com.cytero.rolechat.R

class DevModeEnabler(private val viewModel: ProfileViewModel) {

    suspend fun enable() {
        networkCall { viewModel.setDevModeInteractor.profilesRepository.enableDevMode() }
            .onSuccess {
                viewModel.toastManager.show(viewModel.resources.getString(R.string.dev_analitics_on_message))
                viewModel.router.goForward(Info.INSTANCE)
            }
            .onFailure {
                viewModel.toastManager.show("Error when trying to set dev mod.")
            }
    }
}
