package app.chat.actions

import app.chat5.Gift

// Wraps a gift (kind 0) or an emotion (any other kind) into its list item and passes it on.
class ItemMapper(public val kind: Int, public val callback: (Any) -> Unit) : (Any) -> Unit {
  /**
   * The cast is unchecked, so an item of the wrong type for the kind throws ClassCastException.
   */
  override fun invoke(item: Any) {
    when (kind) {
      0 -> {
        callback(GiftItem(item as Gift))
      }
      else -> {
        callback(EmotionItem(item as Emotion))
      }
    }
  }
}
