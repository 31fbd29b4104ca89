/*
 * Renders one row of a lazy search list. The item at the given index is passed, with the click and
 * long-click callbacks, to the shared search row composable.
 */
package app.search2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.search.SearchItemViewState

class LazyItemsContent(private val items: List<SearchItemViewState>, private val onItemClick: (SearchItemViewState) -> Unit, private val onItemLongClick: (SearchItemViewState) -> Unit, private val kind: Int) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Both kind branches render the same row, so kind does not change the output. The index
        // must be within the bounds of items.
        when (kind) {
            0 -> {
                var item = items[index]
                app.utils.AppUtils.searchItemRow(item = item, onItemClick = onItemClick, onItemLongClick = onItemLongClick)
            }
            else -> {
                var item = items[index]
                app.utils.AppUtils.searchItemRow(item = item, onItemClick = onItemClick, onItemLongClick = onItemLongClick)
            }
        }
    }
}
