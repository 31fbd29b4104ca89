package app.chat4

import android.Manifest.permission.RECORD_AUDIO
import app.notice.showNoticeCode
import com.cytero.rolechat.R

/**
 * Continues with [ChatViewModel.onChatStarted] once the record audio permission is held,
 * requesting it first if needed; shows a notice when it is denied.
 */
suspend fun recordAudioPermission(
    viewModel: ChatViewModel,
) {
    val hasRecordAudioPermission = viewModel.permissionManager.hasPermission(
        permission = RECORD_AUDIO,
    )

    if (hasRecordAudioPermission) {
        viewModel.onChatStarted()
    } else {
        // onChatStarted runs only when the permission is already held or this request grants it.
        val isGranted = viewModel.permissionManager.requestPermission(
            RECORD_AUDIO,
        )
        if (isGranted) {
            viewModel.onChatStarted()
        } else {
            // When access is denied, this shows a notice and the chat is not started.
            viewModel.toastManager.showNoticeCode(R.string.audio_call_permission_required)
        }
    }
}
