/*
 * Inflates the add-friends row and ties its button to the given callback, inside the chat list's
 * common holder type.
 */
package app.chatlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytero.rolechat.R

/** The add-friends row (item_add_friends); its button calls [onAddButtonClicked]. */
class AddFriendsViewHolder(view: View) : ItemViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, onAddButtonClicked: () -> Unit): AddFriendsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_friends, parent, false)
            // The listener is set once here, so the holder needs no bind step.
            view.findViewById<View>(R.id.addFriendsButton).setOnClickListener { onAddButtonClicked() }
            return AddFriendsViewHolder(view)
        }
    }
}
