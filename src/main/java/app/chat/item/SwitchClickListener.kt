/*
 * Adapts a no-argument callback to View.OnClickListener. Every branch of the kind switch,
 * including else, runs the same callback, so any integer is accepted and behaves the same.
 * MessageItemView passes kinds 0 to 3 for its like, row, dislike and avatar listeners.
 */
package app.chat.item

import android.view.View

class SwitchClickListener(
    val callback: () -> Unit,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                this.callback()
            }

            1 -> {
                this.callback()
            }

            2 -> {
                this.callback()
            }

            3 -> {
                this.callback()
            }

            4 -> {
                this.callback()
            }

            5 -> {
                this.callback()
            }

            6 -> {
                this.callback()
            }

            7 -> {
                this.callback()
            }

            8 -> {
                this.callback()
            }

            else -> {
                this.callback()
            }
        }
    }
}
