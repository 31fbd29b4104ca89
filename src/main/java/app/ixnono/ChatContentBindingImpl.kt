/*
 * Models the gallery's goal button as an item whose equality depends only on its click handler.
 */
package app.ixnono

import app.actions.ButtonClickAction
import com.cytero.rolechat.R

class GalleryButtonItem(onClick: ButtonClickAction) : GalleryItem {
    val onClick: () -> Unit = onClick

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryButtonItem) return false
        return onClick == other.onClick
    }

    /**
     * Mixes the constant title resource id with onClick's hash. Items that equals treats as equal,
     * because their onClick matches, therefore hash alike.
     */
    override fun hashCode(): Int =
        R.string.bot_gallery_goal_button_title.hashCode() * 31 + onClick.hashCode()

    override fun toString(): String = "Button(textRes=2131951704, onClick=" + onClick + ")"
}
