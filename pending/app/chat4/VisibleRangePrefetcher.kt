/*
 * Passes the chat list's visible row range to the share controller, launched in that controller's
 * scope so the call returns at once.
 */
package app.chat4

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch

class VisibleRangePrefetcher(
    private val host: ChatFragment
) {
    suspend operator fun invoke(label: String) {
        val layoutManager = host.binding.content.recycler.layoutManager
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val shareController = host.viewModel.shareController
        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
        // A finder gives -1 when no row is visible, as on an empty list, and then nothing is
        // launched.
        if (firstPosition >= 0 && lastPosition >= 0) {
            shareController.scope.launch {
                shareController.setOnDownloadClick(
                    firstCompletelyVisibleItemPosition = firstPosition,
                    lastCompletelyVisibleItemPosition = lastPosition
                )
            }
        }
    }
}
