/*
 * Gives each grid item a span equal to its id, so the id sets how many columns the item covers.
 */
package app.avatar.picker

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object ItemIdMapper : (LazyGridItemSpanScope, PickerItem) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        item: PickerItem,
    ): GridItemSpan {
        return GridItemSpan(item.id)
    }
}
