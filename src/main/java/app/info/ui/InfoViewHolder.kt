/*
 * Holds one inflated item_info row whose root view reports the bound InfoItem when clicked. The
 * item is read at click time, so a recycled holder reports its latest item.
 */
package app.info.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.grpc.DialogContent
import app.ui.inflateView
import com.cytero.rolechat.R
import app.binding2.TwoLineItemBinding as ItemInfoBinding

class InfoViewHolder(parent: ViewGroup, onItemClicked: (InfoItem) -> Unit)
    : RecyclerView.ViewHolder(parent.inflateView(R.layout.item_info, false)) {

    var item: InfoItem? = null

    val viewBinding: ItemInfoBinding by lazy { ItemInfoBinder(itemView) }

    init {
        // Does nothing until the first bind sets item.
        viewBinding.rootLayout.setOnClickListener { item?.let(onItemClicked) }
    }
}
