package app.profile5

import app.notice.AppNotifier
import app.destination.Info
import com.cytero.rolechat.R

class DevModeEnabler(private val viewModel: ProfileViewModel) {

    suspend fun enable() {
        networkCall { viewModel.profilesHolder.profilesRepository.enableDevMode() }
            .onSuccess {
                AppNotifier.showNoticeCode(viewModel.toastManager, R.string.dev_analitics_on_message)
                viewModel.router.navigateTo(Info)
            }
            .onFailure {
                AppNotifier.showNoticeText(viewModel.toastManager, "Error when trying to set dev mod.")
            }
    }
}
