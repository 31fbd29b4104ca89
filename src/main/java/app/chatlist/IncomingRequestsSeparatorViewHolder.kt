package app.chatlist

import android.view.View
import android.view.ViewGroup

/** The separator header row of the chat list; it shows nothing of its own. */
class IncomingRequestsSeparatorViewHolder(view: View) : ItemViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) = IncomingRequestsSeparatorViewHolder(View(parent.context))
    }
}
