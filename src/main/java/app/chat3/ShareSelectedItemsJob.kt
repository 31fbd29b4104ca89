/*
 * Shares the selected chat items as a screenshot: it checks storage permission, takes the
 * supported selected messages, resolves a share link, sends a stats event, marks segment
 * boundaries and saves the image.
 */
package app.chat3

import app.chat6.ShareLinkType
import app.ui.shared.isSupportedChatItem
import app.subscription.MaxItemsTransform
import app.ui.compose3.ComposeHelpers
import app.chat.compose2.ComposeUtils

suspend fun ShareController.shareSelectedItemsJob() {
    if (!hasStoragePermission()) return

    // getSelectedMessages clears the selection, so it is emptied even when the permission check
    // passed but no supported item remains.
    val messages = getSelectedMessages()
            .filter { it.isSupportedChatItem() }
            .sortedWith(MaxItemsTransform(10))

    // With nothing to share, an error is reported and no link, stats event or screenshot is
    // produced.
    if (messages.isEmpty()) {
        ComposeUtils.reportErrorMessage { "selection is empty" }
        return
    }

    val linkInfo = generateShareLink()

    sendShareSelectedItemsClickedStatsInteractor
            .sendShareSelectedItemsClickedStatsEvent(
                    ShareLinkType.SCREENSHOT_QR,
                    linkInfo.shareId,
                    messages.size,
                    chatParams.topBarIcon
            )

    // In public chats the header is dropped when boundaries are marked.
    val marks = ComposeHelpers.markSegmentBoundaries(
            items = messages,
            dropHeader = chatParams.isPublicChat
    )
    val markedMessages = ComposeHelpers.markSelectedMessages(marks, selectedItemIds = setOf())

    buildAndSaveScreenshot(markedMessages, linkInfo)
}
