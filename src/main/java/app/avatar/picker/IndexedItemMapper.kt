/*
 * Adapts an item-based span function to the index-based form a lazy grid asks for, by looking up
 * the item at each index. An out-of-range index throws.
 */
package app.avatar.picker

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class IndexedItemMapper(
    private val block: (LazyGridItemSpanScope, PickerItem) -> GridItemSpan,
    private val items: List<PickerItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        return block(scope, items[index])
    }
}
