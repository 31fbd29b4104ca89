package app.chat.input

import android.Manifest
import android.content.Context
import android.media.MediaRecorder
import app.chat2.ChatConstants
import app.chat6.PendingAudioSender
import app.chat6.StatsHolderFour
import app.chat6.StatsHolderThree
import app.notice.AppNotifier
import app.startup.HapticFeedbackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import permission.PermissionChecker
import java.io.File

/**
 * The chat's voice recording. The input view starts the device's recorder and hands it here
 * ([mediaRecorder], [recordingFile], [recordingStartTime]); a finished recording becomes the
 * chat's to send: [onRecorded] hands the file to the chat view model, which sends it through
 * [sendNewAudioInteractor].
 */
class AudioRecordingController internal constructor(
    val context: Context,
    val viewModelScope: CoroutineScope,
    val friendId: Long?,
    val isPublicChat: Boolean,
    val permissionManager: PermissionChecker,
    val toastManager: AppNotifier,
    val chatMediaRecorderFactory: ChatConstants,
    val sendNewAudioInteractor: PendingAudioSender,
    internal val recordingCanceledStatsInteractor: StatsHolderThree,
    internal val recordingStartedStatsInteractor: StatsHolderFour,
    val onRecorded: (Any?) -> Unit,
    val vibratorService: HapticFeedbackHelper,
) {
    val hasRecordPermission = MutableStateFlow(hasPermission())

    private val recording = MutableStateFlow(false)

    /** The running recorder; set while a recording runs. */
    var mediaRecorder: MediaRecorder? = null
        set(value) {
            field = value
            recording.value = value != null
        }
    var recordingFile: File? = null
    var recordingStartTime = 0L
    var recordingJob: Job? = null

    /** The elapsed time shown while recording, "mm:ss". */
    val elapsedTimeText = MutableStateFlow("00:00")

    /** True while a recording runs. */
    val state: StateFlow<Boolean> = recording.asStateFlow()

    private fun hasPermission() = permissionManager.hasPermission(Manifest.permission.RECORD_AUDIO) == true

    /** Asks for the record permission while it isn't held, and keeps the answer. */
    suspend fun checkHasRecordAudioPermission() {
        hasRecordPermission.value = hasPermission() || permissionManager.permissionRequester.request(Manifest.permission.RECORD_AUDIO)
    }

    /** Stops and releases the recorder, and gives the recorded file (null when none ran). */
    fun stopRecording(): File? {
        val recorder = mediaRecorder ?: return null
        mediaRecorder = null
        try {
            recorder.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing was recorded; the file is then empty.
        }
        recorder.release()
        return recordingFile.also { recordingFile = null }
    }

    /** Ends the recording without keeping it. */
    fun cancelRecording(byUser: Boolean) {
        recordingJob?.cancel()
        recordingJob = null
        elapsedTimeText.value = "00:00"
        stopRecording()?.delete()
    }

    /** Hands a recording that holds sound on to be sent; an empty one is dropped. */
    fun checkSound(file: File) {
        if (file.length() > 0) onRecorded(file) else file.delete()
    }
}
