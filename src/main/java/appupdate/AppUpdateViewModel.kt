package appupdate

import kotlinx.coroutines.channels.BufferOverflow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.di.AppUpdateChecker
import app.di.DownloadCompleteReceiver
//PENDING import app.di.DownloadProgressPoller
import stats.UserPreferences
import updates.AnalyticsEvent
import updates.Downloading
import updates.Installing
import kotlinx.coroutines.launch

class AppUpdateViewModel(
    val appUpdateRepository: AppUpdateChecker,
    val appUpdateStatsInteractor: UserPreferences

) : ViewModel() {


    val uiState = MutableStateFlow(UpdateState())
    val state = uiState.asStateFlow()

    val effects = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val effectsFlow = effects.asSharedFlow()


    init {
        handleEvent(CacheMyMessageInteractor)
        viewModelScope.launch {
            InitLoader(this@AppUpdateViewModel)()
        }
    }

    fun handleEvent(event: DialogContent) {
        when (event) {
            is CacheMyMessageInteractor -> {
                viewModelScope.launch {
                    FetchVersionsInfo(this@AppUpdateViewModel)()
                }
            }

            is StartUpdate -> {
                val activity = event.activity
                val isInstalling =
                    appUpdateRepository.updateState.value is Installing
                val downloadStatus = appUpdateRepository.updateState
                if (isInstalling) {
                    appUpdateStatsInteractor.logEvent(AnalyticsEvent.INSTALL_CLICKED)
                    val apkUri = AppUpdateChecker.getApkFileAndUri(activity).second
                    downloadStatus.value = Installing
                    val installIntent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                        data = apkUri
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    event.activity.startActivity(installIntent)
                    return
                }

                appUpdateStatsInteractor.logEvent(AnalyticsEvent.UPDATE_CLICKED)
                uiState.value = uiState.value.copy(isLoading = true)
                downloadStatus.value = Downloading(0f)

                val (file, uri) = AppUpdateChecker.getApkFileAndUri(activity)

                if (file.exists()) file.delete()
                val downloadRequest = DownloadManager.Request(
                    Uri.parse("https://downloads.example/release_manager/download/latest")
                )
                    .setDestinationUri(Uri.fromFile(file))
                    .setTitle("RoleChat Update")

                val downloadManager = activity.getSystemService(DownloadManager::class.java)
                val downloadId = downloadManager.enqueue(downloadRequest)

                // Polling handler to update progress
                val handler = Handler(Looper.getMainLooper())
//PENDING                 handler.post(
//PENDING                     DownloadProgressPoller(
//PENDING                         downloadId,
//PENDING                         downloadManager,
//PENDING                         appUpdateRepository,
//PENDING                         handler
//PENDING                     )
//PENDING                 )

                // Register broadcast receiver for download completion
                val receiver = DownloadCompleteReceiver(downloadId, activity, appUpdateRepository, uri)
                ContextCompat.registerReceiver(
                    activity,
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    ContextCompat.RECEIVER_EXPORTED
                )
            }

            is LinkResult -> {
                appUpdateStatsInteractor.logEvent(AnalyticsEvent.CLOSE_CLICKED)
            }
        }
    }
}
