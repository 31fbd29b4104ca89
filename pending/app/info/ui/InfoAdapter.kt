package app.info.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.analytics4.ItemDiffCallback

class InfoAdapter(private val onItemClicked: InfoActionHandler) :
    ListAdapter<InfoItem, InfoViewHolder>(ItemDiffCallback(1)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        return InfoViewHolder(parent, onItemClicked)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val item = getItem(position)
        // Recycled holders keep the previous row until this overwrites it.
        holder.item = item
        val binding = holder.viewBinding
        // Passes the row to the layout's role binding variable.
        binding.role = item
    }
}
