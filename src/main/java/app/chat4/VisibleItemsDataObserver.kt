package app.chat4

import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The chat list's adapter observer (the first commit's `VisibleItemsScrollListener(this, 1)`, a merged kind whose
 * body it doesn't hold): rows inserted at position 0, the newest (the bottom), while the newest row was in view
 * bring the list to them, so a sent message and its answer show (and are marked viewed).
 */
class VisibleItemsDataObserver(private val fragment: ChatFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val list = fragment.view?.let { fragment.binding.contentLayout.recycler } ?: return
        if (positionStart == 0 && (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
            list.scrollToPosition(0)
            // A full list keeps its laid-out range, so RecyclerView tells its scroll listener nothing: the rows in view
            // are handed to it once laid out, so that the new answer is marked viewed too.
            list.doOnNextLayout { VisibleItemsScrollListener(fragment).onScrolled(list, 0, 0) }
        }
    }
}
