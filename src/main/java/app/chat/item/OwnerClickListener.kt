/*
 * Forwards a click to the owner's edit callback for kind 0 and to its share callback for any other
 * kind, reading the property at click time.
 */
package app.chat.item

import android.view.View

class OwnerClickListener(
    val owner: MessageItemView,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                this.owner.editButtonOnClickListener.invoke()
            }

            else -> {
                this.owner.shareButtonOnClickListener.invoke()
            }
        }
    }
}
