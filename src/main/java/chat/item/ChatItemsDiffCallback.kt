/*
 * Equal when item lists match, unless the new action is REFRESH.
 */
package chat.item

val ChatItemsDiffCallback = { old: ChatItems, new: ChatItems ->
    old.items == new.items && new.lastAction != ChatAction.REFRESH
}
