/*
 * Handles choosing and sending image attachments in a chat. onImageSourcePicked closes the input
 * view's attachments popup and routes the chosen source to the gallery or camera callback.
 * sendImage hides the coordinator's dialog, resolves the chat id through the suspend provider, and
 * then launches SendImageCoroutine in the app-wide scope taken from the send dependencies.
 * sendingState gives callers a read-only view of a boolean flag that starts as false.
 */
package app.chat4

import android.net.Uri
import app.chat6.ImagePickerStats
import app.chat6.IsSendingImagesAllowedInteractor
import app.chat6.StatsHolder8
import app.chat6.SendImageCoroutine
import app.chat6.SendImageDependencies
import app.chat6.StatsHolder7
import app.di4.CompressedImage
import app.di4.ContentResolverHolder
import chatinput.AttachmentSource
import com.cytero.rolechat.features.chat.messages.input.ChatInputView
import notification.NotificationDispatcher
import chat.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ImageAttachmentSender(
    private val dialogId: Long?,
    private val isChatWithBotState: StateFlow<*>,
    internal val viewModelScope: CoroutineScope,
    private val sendImageInteractor: SendImageDependencies,
    internal val compressImageInteractor: ContentResolverHolder,
    private val sendChatAttachmentButtonClickedStatsInteractor: StatsHolder8,
    private val sendChatAttachmentSourceSelectedStatsInteractor: ImagePickerStats,
    private val showErrorDialog: (Throwable) -> Unit,
    private val chatCoordinatorController: DialogController,
    private val chatIdProvider: suspend () -> String,
    private val messages: StateFlow<*>,
    private val isSendingImagesAllowedInteractor: IsSendingImagesAllowedInteractor,
    internal val notificationManager: NotificationDispatcher,
    internal val sendWarningImageShownStatsInteractor: StatsHolder7,
) {
    /**
     * Starts false, and only this class can write it; callers observe it through sendingState.
     */
    private val sendingStateFlow = MutableStateFlow(false)
    val sendingState = sendingStateFlow.asStateFlow()

    /** A source picked in the input's attachments popup closes the popup and opens that source's picker. */
    fun onImageSourcePicked(onGalleryClicked: () -> Unit, onCameraClicked: () -> Unit, source: Any?, view: ChatInputView) {
        view.attachmentsPopup?.dismiss()
        // Dropping the reference means the view no longer points at the dismissed popup.
        view.attachmentsPopup = null
        // Any other source value, null included, matches no branch and does nothing.
        when (source) {
            AttachmentSource.Gallery -> onGalleryClicked()
            AttachmentSource.Camera -> onCameraClicked()
        }
    }

    suspend fun sendImage(compressedImage: CompressedImage, imageUri: Uri) {
        chatCoordinatorController.hideDialog()
        // The id is resolved before launching, so the launched job works with a fixed value.
        val chatId = chatIdProvider()
        // Because the send runs in the app coroutine scope, sendImage returns without waiting for
        // it and the send is not bound to viewModelScope.
        sendImageInteractor.appCoroutineScope.launch {
            // dialogId is passed as chatId, and the provided chat id string is passed as
            // uploadKey.
            SendImageCoroutine(
                imageData = compressedImage,
                dependencies = sendImageInteractor,
                imageUri = imageUri,
                chatId = dialogId,
                uploadKey = chatId,
            ).run()
        }
    }
}
