package app.chatlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The base of every row holder of the chat list, so ChatListAdapter can hold them under one type. */
abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
