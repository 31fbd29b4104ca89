/*
 * Takes a screenshot of a clicked message and its nearest message on each side, then saves it with
 * a new share link through the controller. Neighbours are found by their position in the
 * controller's current list. The clicked message is always part of the capture, and each neighbour
 * is added only when one exists and the renderer supports it.
 */
package app.chat3

import app.chat4.ChatItemRenderer

import chat.item.DateItem
import chat.item.UserInfo

class AdjacentMessagesLambda(
    private val viewModel: ShareController,
    private val message: UserInfo,
) {
    suspend operator fun invoke() {
        if (!viewModel.hasStoragePermission()) {
            return
        }
        val currentMessages = viewModel.currentMessages.value
        val clickedIndex = currentMessages.indexOfFirst { it.getId() == message.getId() }
        if (clickedIndex == -1) return
        var nextNeighbor = currentMessages.getOrNull(clickedIndex + 1)
        // At most one date separator is skipped on each side. For [A, Date, B(clicked), C], the
        // previous neighbour is A and the next is C. A neighbour that is out of range or
        // unsupported becomes null and is left out.
        if (nextNeighbor is DateItem) nextNeighbor = currentMessages.getOrNull(clickedIndex + 2)
        nextNeighbor = nextNeighbor?.takeIf { ChatItemRenderer.isSupported(it) }

        var previousNeighbor = currentMessages.getOrNull(clickedIndex - 1)
        if (previousNeighbor is DateItem) previousNeighbor = currentMessages.getOrNull(clickedIndex - 2)
        previousNeighbor = previousNeighbor?.takeIf { ChatItemRenderer.isSupported(it) }
        val selection = arrayOf(previousNeighbor, message, nextNeighbor)
        val neighborsForCapture = selection.filterNotNull()

        viewModel.buildAndSaveScreenshot(
            messages = neighborsForCapture,
            linkInfo = viewModel.generateShareLink(),
        )
    }
}
