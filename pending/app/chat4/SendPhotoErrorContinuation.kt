package app.chat4

import com.cytero.rolechat.R

/**
 * Shows the send-photo error string through the notification manager.
 */
private suspend fun ChatViewModel.sendPhotoErrorNotification() {
    notificationManager.showMessage(R.string.chat_send_photo_error)
}
