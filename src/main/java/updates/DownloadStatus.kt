package updates

/** Where the app's own update download stands: idle, downloading with its progress (0 to 1), ready to install, or failed. */
sealed interface DownloadStatus

data object DownloadIdle : DownloadStatus

data class Downloading(val progress: Float) : DownloadStatus

data object Installing : DownloadStatus

data object DownloadError : DownloadStatus
