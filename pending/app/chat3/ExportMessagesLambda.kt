package app.chat3

import android.Manifest
import android.os.Build

import app.chat4.ChatItemRenderer

class ExportMessagesLambda(
    private val viewModel: ShareController,
    private val startIndex: Int,
    private val endIndex: Int,
) {
    suspend operator fun invoke() {
        // The permission is checked only on API 28 and below. Newer versions proceed without it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
            !viewModel.permissionManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return
        }
        val currentMessages = viewModel.currentMessages.value
        // endIndex is exclusive. subList throws if either index is out of range or startIndex
        // exceeds endIndex.
        val itemsToExport = currentMessages.subList(startIndex, endIndex)
            .filter { ChatItemRenderer.isSupported(it) }.sortedWith(compareBy { it.getId() })
        // Nothing is saved when no supported items remain.
        if (itemsToExport.isEmpty()) return
        val messagesForScreenshot = itemsToExport.markSegmentBoundaries(viewModel.chatParams.chat).markSelectedMessages(emptyList())

        viewModel.buildAndSaveScreenshot(
            messages = messagesForScreenshot,
            shareLink = viewModel.generateShareLink(),
        )
    }
}
