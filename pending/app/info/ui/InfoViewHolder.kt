package app.info.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.challenge.ui.MultiActionClickListener
import app.grpc.DialogContent
import app.ui.inflateView
import com.cytero.rolechat.R
import com.cytero.rolechat.features.info.databinding.ItemInfoBinding

class InfoViewHolder(parent: ViewGroup, onItemClicked: (InfoItem) -> Unit)
    : RecyclerView.ViewHolder(parent.inflateView(R.layout.item_info, false)) {

    /**
     * Null until the adapter first binds; replaced on every rebind.
     */
    var item: InfoItem? = null

    val viewBinding: ItemInfoBinding by DialogContent.viewBinding(this, ItemInfoBinder)

    init {
        // Set once at creation, not re-registered on each rebind.
        viewBinding.rootLayout.setOnClickListener(MultiActionClickListener(8, this, onItemClicked))
    }
}
