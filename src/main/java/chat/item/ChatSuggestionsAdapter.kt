/*
 * Feeds a RecyclerView from a list of strings plus one extra trailing row. getItemCount and
 * getItemViewType both split positions at suggestions.size, so onCreateViewHolder picks the layout
 * for a row and onBindViewHolder wires the matching callback. Assigning suggestions redraws every
 * row.
 */
package chat.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.chat.databinding.SendMessageQuickActionBinding
import app.chat.databinding.SendMessageTextQuickActionBinding
import com.cytero.rolechat.R

/**
 * The chat's reply suggestions above the input: each one a send_message_text_quick_action_item
 * that sends its text when tapped, then, while there are any, item_send_message, whose tap turns
 * the suggestions off for the chat.
 */
class ChatSuggestionsAdapter(
    private val onSuggestionClicked: (String) -> Unit,
    private val onDisableClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment rebinds every row with notifyDataSetChanged, with no diffing, so setting an
     * equal list still redraws all rows.
     */
    var suggestions: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * An empty list gives no rows at all, so the trailing row is hidden too. Three suggestions
     * give four rows: positions 0 to 2 get type 0 and position 3 gets type 1.
     */
    override fun getItemCount(): Int = if (suggestions.isEmpty()) 0 else suggestions.size + 1

    override fun getItemViewType(position: Int): Int = if (position < suggestions.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The casts need item_send_message's root to be a FrameLayout and the other layout's root
        // to be a ConstraintLayout.
        val binding = if (viewType == 0) {
            val view = inflater.inflate(R.layout.send_message_text_quick_action_item, parent, false)
            SendMessageTextQuickActionBinding(null, view, view as ConstraintLayout)
        } else {
            val view = inflater.inflate(R.layout.item_send_message, parent, false)
            SendMessageQuickActionBinding(null, view, view as FrameLayout)
        }
        binding.u(binding.root)
        binding.l()
        binding.h()
        // The holder keeps no view references, so binding finds the title by id each time.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener is replaced on every bind, so a recycled row always sends the text it
        // currently shows.
        if (position < suggestions.size) {
            val text = suggestions[position]
            holder.itemView.findViewById<TextView>(R.id.sendMessageTextQuickActionTitle).text = text
            holder.itemView.setOnClickListener { onSuggestionClicked(text) }
        } else {
            holder.itemView.setOnClickListener { onDisableClicked() }
        }
    }
}
