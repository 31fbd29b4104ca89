package app.core2

import android.os.Handler
import android.widget.PopupWindow

/**
 * A popup window and what a touch inside it posts: `app.chat2.TouchDismissListener`'s default kind posts
 * [pendingRunnable] on [handler] for a down inside the showing [popup] and removes it on every up.
 */
class PopupOwner(
    @JvmField val handler: Handler,
    @JvmField val pendingRunnable: Runnable,
) {
    @JvmField
    var popup: PopupWindow? = null
}
