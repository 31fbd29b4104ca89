/*
 * Inflates the date separator row of the chat list. It fills the row's text with the item's
 * creation date, formatted in the default locale.
 */
package app.chat4

import android.view.ViewGroup
import app.binding.viewBinding
import app.ui.inflateView
import chat.item.DateItem
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.databinding.ItemMessagesDateBinding
import java.text.SimpleDateFormat
import java.util.Locale

class DateHeaderViewHolder(
    parent: ViewGroup
) : ChatViewHolder(parent.inflateView(R.layout.item_messages_date, false)) {

    private val viewBinding by viewBinding(ItemMessagesDateBinding::bind)
    private val timeDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    /**
     * dd.MM.yyyy pads day and month to two digits, so the fifth day of the third month starts as
     * 05.03 and is followed by the four-digit year.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /** Shows the day the following messages were sent. */
    fun bind(item: DateItem) {
        viewBinding.messagesDateText.text = dateFormat.format(item.created)
    }
}
