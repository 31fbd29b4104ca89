/*
 * Gives each lazy grid item a span of three columns, and the companion holds two shared instances.
 */
package app.chat.actions

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Span of a grid item that fills three columns.
class ItemBuilder(public val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
  override fun invoke(reified: LazyGridItemSpanScope): GridItemSpan {
    // Both kinds return the same span, so either instance behaves the same way.
    when (kind) {
      0 -> return GridItemSpan(3)
      else -> return GridItemSpan(3)
    }
  }

  companion object {
    val INSTANCE_A = ItemBuilder(0)

    val INSTANCE_B = ItemBuilder(1)
  }
}
