/*
 * Reacts to chat list scrolling: a drag beyond 80 px, or a drag while item 0 is visible, calls
 * collapseIfExpanded, and each scroll passes the visible items to markHotMessagesAsViewed.
 * onScrollStateChanged tracks dragging, and onScrolled caches the first visible position for it.
 */
package app.chat4

import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class VisibleItemsScrollListener(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {

    private var isScrolling = false
    private var firstVisibleItemPosition = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        var lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItemPositionTemp = layoutManager.findFirstVisibleItemPosition()
        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Above API 28, scrolling in either direction counts; otherwise only a negative dy does.
        // Example: dy = 100 collapses only above API 28, while dy = -100 collapses on both.
        val scrollAmount = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) abs(dy) else -dy

        if (isScrolling && scrollAmount > LATEST_MESSAGE_SCROLL_DISTANCE_PX) {
            fragment.viewModel.chatCoordinatorController.collapseIfExpanded()
        }

        // -1 means no item is visible, so there is no range to scan.
        if (firstVisibleItemPositionTemp == -1 || lastVisibleItemPosition == -1) {
            return
        }

        // The +1 is needed because subList's end is exclusive: positions 3 to 7 give five items.
        val itemsToScan = fragment.messagesAdapter.currentList.subList(firstVisibleItemPositionTemp, lastVisibleItemPosition + 1)
        fragment.viewModel.markHotMessagesAsViewed(itemsToScan)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> isScrolling = false
            RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
        }

        // Uses the first visible position cached by the last onScrolled call.
        if (isScrolling && firstVisibleItemPosition == 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            fragment.viewModel.chatCoordinatorController.collapseIfExpanded()
        }
    }

    private companion object {
        const val LATEST_MESSAGE_SCROLL_DISTANCE_PX = 80
    }
}
