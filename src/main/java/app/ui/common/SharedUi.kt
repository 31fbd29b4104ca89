package app.ui.common

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.popup.PopupDirection
import app.popup.PopupMenuAdapter
import app.popup.PopupMenuItem
import com.cytero.rolechat.R

object SharedUi {

    /**
     * Shows [items] in a popup list below [anchor] and returns the window, which the caller keeps
     * and dismisses. A tapped row hands its payload to [onItemClick].
     */
    @JvmStatic
    fun showPopupMenu(
        items: List<PopupMenuItem>,
        layoutInflater: LayoutInflater,
        anchor: View,
        onItemClick: (Any?) -> Unit,
        direction: PopupDirection,
    ): PopupWindow {
        val context = layoutInflater.context
        val adapter = PopupMenuAdapter { onItemClick(it.payload) }
        adapter.items = items
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setBackgroundResource(R.drawable.ui_popup_background)
            clipToOutline = true
        }
        val popup = PopupWindow(
            list,
            context.resources.getDimensionPixelSize(R.dimen.ui_popup_menu_width),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        )
        popup.elevation = context.resources.getDimension(R.dimen.ui_popup_menu_elevation)
        // DOWN_LEFT lines the popup up with the anchor's end edge, so it grows to the left.
        val gravity = if (direction == PopupDirection.DOWN_LEFT) Gravity.END else Gravity.START
        popup.showAsDropDown(anchor, 0, 0, gravity)
        return popup
    }
}
