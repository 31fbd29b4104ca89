/*
 * Holds one popup row view and its binding, and reports taps on the row through the click
 * callback.
 */
package app.popup

import app.ui.inflateView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytero.rolechat.R
import databinding.ItemPopupMenuBinding
import viewbinding.viewBinding

class PopupMenuViewHolder(
    parent: ViewGroup,
    onItemClicked: (PopupMenuItem) -> Unit
): RecyclerView.ViewHolder(parent.inflateView(R.layout.item_popup_menu, false)) {
    var currentItem: PopupMenuItem? = null

    val viewBinding: ItemPopupMenuBinding by viewBinding<ItemPopupMenuBinding>(
        PopupMenuBinder)

    init {
        // currentItem is read at tap time, so a recycled row reports its latest item; a tap before
        // any bind does nothing.
        viewBinding.root.setOnClickListener { currentItem?.let(onItemClicked) }
    }
}
