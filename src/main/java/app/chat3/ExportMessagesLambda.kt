/*
 * Saves a screenshot of the messages in an index range of the controller's current list, together
 * with a share link. Only renderable items are kept, ordered by id. They are marked with segment
 * boundaries and an empty selection before rendering.
 */
package app.chat3

import android.Manifest
import android.os.Build

import app.chat4.ChatItemRenderer
import app.ui.compose3.ComposeHelpers

class ExportMessagesLambda(
    private val viewModel: ShareController,
    private val startIndex: Int,
    private val endIndex: Int,
) {
    suspend operator fun invoke() {
        // Write permission is checked only up to API 28. On newer releases there is no permission
        // check.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
            viewModel.permissionManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != true) {
            return
        }
        val currentMessages = viewModel.currentMessages.value
        val itemsToExport = currentMessages.subList(startIndex, endIndex)
            .filter { ChatItemRenderer.isSupported(it) }.sortedWith(compareBy { it.getId() })
        if (itemsToExport.isEmpty()) return
        val messagesForScreenshot = ComposeHelpers.markSelectedMessages(ComposeHelpers.markSegmentBoundaries(itemsToExport, viewModel.chatParams.isPublicChat), emptySet())

        viewModel.buildAndSaveScreenshot(
            messages = messagesForScreenshot,
            linkInfo = viewModel.generateShareLink(),
        )
    }
}
