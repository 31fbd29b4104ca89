package popups

import android.view.View
import androidx.core.content.ContextCompat
import app.popup.PopupMenuItem

/** A popup menu row with [icon] and the string [title], handing [payload] to the menu's click callback. */
fun View.createViewItem(icon: Int, title: Int, payload: Any?): PopupMenuItem =
    PopupMenuItem(payload, context.getString(title), ContextCompat.getDrawable(context, icon), false, null)
