/*
 * Tells DiffUtil which UserInfo entries are the same item and whether that item changed. DiffUtil
 * asks areContentsTheSame only after areItemsTheSame returns true.
 */
package app.chat4

import chat.item.AudioItem
import chat.item.AudioItem2
import chat.item.CopilotItem
import chat.item.DateItem
import chat.item.GiftMessage
import chat.item.GiftMessageItem
import chat.item.GoalCompletedStub
import chat.item.ImageItem
import chat.item.ImageItem2
import chat.item.Notice
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import chat.item.UserInfo
import androidx.recyclerview.widget.DiffUtil.ItemCallback as ItemCallbackBase

/**
 * Identity compares one key field for each listed item type. Content sameness uses full equality
 * of the items.
 */
object ItemDiffCallback : ItemCallbackBase<UserInfo>() {

    override fun areContentsTheSame(
        oldItem: UserInfo,
        newItem: UserInfo
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: UserInfo,
        newItem: UserInfo
    ): Boolean {
        // Both start as the whole items, so a pair of different types, or a pair of a type not
        // listed, falls through to full equality.
        var a: Any? = oldItem
        var b: Any? = newItem
        // The first branch where both sides are that type swaps each item for its key field.
        when {
            // Here and for Notice and GoalCompletedStub the key is created, so equal created
            // values make one item whatever else differs.
            a is DateItem && b is DateItem -> {
                a = a.created
                b = b.created
            }
            a is TextMessageItem && b is TextMessageItem -> {
                a = a.id
                b = b.id
            }
            a is TextMessageItem2 && b is TextMessageItem2 -> {
                a = a.id
                b = b.id
            }
            a is AudioItem && b is AudioItem -> {
                a = a.id
                b = b.id
            }
            a is ImageItem && b is ImageItem -> {
                a = a.id
                b = b.id
            }
            a is ImageItem2 && b is ImageItem2 -> {
                a = a.itemId
                b = b.itemId
            }
            a is AudioItem2 && b is AudioItem2 -> {
                a = a.stableId
                b = b.stableId
            }
            a is GiftMessageItem && b is GiftMessageItem -> {
                a = a.id
                b = b.id
            }
            a is GiftMessage && b is GiftMessage -> {
                a = a.stableId
                b = b.stableId
            }
            a is Notice && b is Notice -> {
                a = a.created
                b = b.created
            }
            a is CopilotItem && b is CopilotItem -> {
                a = a.id
                b = b.id
            }
            a is GoalCompletedStub && b is GoalCompletedStub -> {
                a = a.created
                b = b.created
            }
        }
        // Example: two TextMessageItem with id 5 but different text give true here and false from
        // areContentsTheSame, so DiffUtil treats the pair as a change rather than a removal and an
        // insert.
        return a == b
    }
}
