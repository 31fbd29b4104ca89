/*
 * Supplies popup menu entries to a RecyclerView, filling each row's title, icon and highlight
 * marker on bind. Clicks flow back through the callback handed to every holder. The first holder's
 * title colors are kept so untinted rows can be restored after reuse.
 */
package app.popup

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

class PopupMenuAdapter(
    private val onItemClicked: (PopupMenuItem) -> Unit
): RecyclerView.Adapter<PopupMenuViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * Replacing this list does not notify the adapter, so the caller must trigger a refresh.
     */
    var items: List<PopupMenuItem> = emptyList()

    private var defaultTitleColors: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupMenuViewHolder {
        val holder = PopupMenuViewHolder(parent, onItemClicked)
        // Captured once from a freshly inflated row, before any tint, so it keeps the layout's own
        // colors.
        if (defaultTitleColors == null) defaultTitleColors = holder.viewBinding.title.textColors
        return holder
    }

    override fun onBindViewHolder(holder: PopupMenuViewHolder, position: Int) {
        val item = items[position]

        holder.currentItem = item
        holder.viewBinding.title.text = item.text
        holder.viewBinding.icon.setImageDrawable(item.icon)
        holder.viewBinding.highlightIcon.isInvisible = !item.highlighted

        item.colorRes?.let { colorRes ->
            val resolvedColor = holder.itemView.resources.getColor(colorRes, null)

            holder.viewBinding.title.setTextColor(resolvedColor)
            holder.viewBinding.highlightIcon.setColorFilter(resolvedColor)
            holder.viewBinding.icon.setColorFilter(resolvedColor)
        } ?: run {
            defaultTitleColors?.let { holder.viewBinding.title.setTextColor(it) }
            holder.viewBinding.highlightIcon.clearColorFilter()
            holder.viewBinding.icon.clearColorFilter()
        }
    }
}
