/*
 * Tells RecyclerView's DiffUtil whether two list items are the same item and whether their
 * contents are equal. The constructor's kind picks the item type that both checks cast to.
 */
package app.analytics4

import app.info.ui.InfoItem
import androidx.recyclerview.widget.DiffUtil.ItemCallback as ItemCallbackBase

// Kind 0 compares Screen items, any other kind compares InfoItem entries.
class ItemDiffCallback(val kind: Int) : ItemCallbackBase<Any>() {
  override fun areItemsTheSame(
    oldItem: Any,
    newItem: Any,
  ): Boolean {
    // InfoItem identity is the name alone, while content uses full equality. A new name therefore
    // counts as a different item, and a changed field under the same name counts as a content
    // change.
    return when (kind) {
      0 -> (oldItem as Screen) == (newItem as Screen)
      else -> (oldItem as InfoItem).name == (newItem as InfoItem).name
    }
  }

  override fun areContentsTheSame(
    oldItem: Any,
    newItem: Any,
  ): Boolean {
    return when (kind) {
      // Screen items use plain equality for both checks, so an item can never be the same item yet
      // have changed contents.
      0 -> (oldItem as Screen) == (newItem as Screen)
      else -> (oldItem as InfoItem) == (newItem as InfoItem)
    }
  }
}
