package app.chat.item

import android.view.View

/** A message row's long-click listener: runs the row's callback and consumes the long click. */
class AuthSession(val callback: () -> Unit) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        callback()
        return true
    }
}
