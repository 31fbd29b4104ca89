/*
 * Shows InfoItem rows in a RecyclerView. Submitted lists are diffed through ItemDiffCallback(1),
 * every row gets an InfoViewHolder that shares the single click handler, and binding stores the
 * item on the holder before giving it to the binding as its role.
 */
package app.info.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.analytics4.ItemDiffCallback

class InfoAdapter(private val onItemClicked: InfoActionHandler) :
    ListAdapter<InfoItem, InfoViewHolder>(@Suppress("UNCHECKED_CAST") (ItemDiffCallback(1) as DiffUtil.ItemCallback<InfoItem>)) {

    /** The rows shown; setting it hands the new list to the differ. */
    @Suppress("UNCHECKED_CAST")
    var items: List<Any>
        get() = currentList
        set(value) = submitList(value as List<InfoItem>)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        return InfoViewHolder(parent, onItemClicked)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val item = getItem(position)
        // Stored so that the holder's click listener reports whichever item was bound last.
        holder.item = item
        val binding = holder.viewBinding
        binding.role = item
    }
}
