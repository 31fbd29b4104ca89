package app.callback

import android.view.View

/** A view's click handed to [handler] with the view's [sourceId]; [flags] as the binding gives them. */
class ClickListener(private val sourceId: Int, private val flags: Int, private val handler: ClickHandler) : View.OnClickListener {
    override fun onClick(view: View?) = handler.onClick(sourceId, view)
}
