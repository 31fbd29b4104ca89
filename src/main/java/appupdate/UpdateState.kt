/*
 * Immutable snapshot of the update screen; each copy() keeps every field it does not name.
 */
package appupdate

data class UpdateState(
    val isLoading: Boolean = false,
    val isDownloaded: Boolean = false,
    val updateAvailable: Boolean = false,
    val isForceUpdate: Boolean = false,
    val updateVersionName: String = "",
    val updateSize: String = "",
    val updateSizeBytes: Long = 0,
    val updateProgress: Float = 0f
)
