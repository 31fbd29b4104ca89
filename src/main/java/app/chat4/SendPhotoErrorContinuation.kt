/*
 * Shows the send-photo error string through the view model's notification manager.
 */
package app.chat4

import com.cytero.rolechat.R

internal suspend fun ChatViewModel.sendPhotoErrorNotification() {
    notificationManagerValue.showMessage(R.string.chat_send_photo_error)
}
