/*
 * Bundles a confirm callback, a one-argument cancel callback, an optional drawable and the
 * ChatBotItem the dialog concerns. Equality and hashing cover all four values. Callbacks compare
 * with their own equals, so two dialogs built with separately created lambdas may be unequal even
 * for the same item.
 */
package app.bots

import android.graphics.drawable.Drawable

class DuplicateDialog(
    val confirmCallback: () -> Unit,
    val cancelCallback: (Any?) -> Unit,
    val imageRes: Drawable?,
    val chatBotItem: ChatBotItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DuplicateDialog) return false

        if (confirmCallback != other.confirmCallback) return false
        if (cancelCallback != other.cancelCallback) return false
        if (imageRes != other.imageRes) return false
        if (chatBotItem != other.chatBotItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = confirmCallback.hashCode()
        result = 31 * result + cancelCallback.hashCode()
        // A missing drawable hashes as 0.
        result = 31 * result + (imageRes?.hashCode() ?: 0)
        result = 31 * result + chatBotItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "DuplicateDialog(" +
                "confirmCallback=$confirmCallback, " +
                "cancelCallback=$cancelCallback, " +
                "imageRes=$imageRes, " +
                "chatBotItem=$chatBotItem" +
                ")"
    }
}
