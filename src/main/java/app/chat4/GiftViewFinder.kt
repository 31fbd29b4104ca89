/*
 * Maps a number to one of the gift message view ids and finds that view in the holder's container,
 * fresh on each call rather than cached like the holder's lazy fields.
 */
package app.chat4

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytero.rolechat.R

class GiftViewFinder(val self: GiftMessageHolder, val selector: Int) {

    // Looks up one of the gift message views, chosen by selector.
    operator fun invoke(): Any? = when (selector) {
        0 -> self.container.findViewById<View>(R.id.giftMessageBackground)
        1 -> self.container.findViewById<View>(R.id.giftMessageContainer)
        2 -> self.container.findViewById<View>(R.id.giftMessageError)
        3 -> self.container.findViewById<ImageView>(R.id.giftMessageImage)
        4 -> self.container.findViewById<TextView>(R.id.giftMessageName)
        5 -> self.container.findViewById<ImageView>(R.id.giftMessageRealisticImage)
        else -> self.container.findViewById<TextView>(R.id.giftMessageTitle)
    }
}
