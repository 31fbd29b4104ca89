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
     * Shows [items] in a popup list below [anchorView] and returns the window, which the caller keeps
     * and dismisses. A tapped row hands its payload to [itemOnClick].
     */
    @JvmStatic
    fun showPopupMenu(
        items: List<PopupMenuItem>,
        layoutInflater: LayoutInflater,
        anchorView: View,
        itemOnClick: (Any?) -> Unit,
        popupPosition: PopupDirection,
    ): PopupWindow {
        val context = layoutInflater.context
        val adapter = PopupMenuAdapter { itemOnClick(it.payload) }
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
        // DOWN_LEFT lines the popup up with the anchor's end edge, so it grows to the left;
        // DOWN_CENTER centres it under the anchor.
        val gravity = if (popupPosition == PopupDirection.DOWN_LEFT) Gravity.END else Gravity.START
        val xOffset = if (popupPosition == PopupDirection.DOWN_CENTER) (anchorView.width - popup.width) / 2 else 0
        popup.showAsDropDown(anchorView, xOffset, 0, gravity)
        return popup
    }
}
