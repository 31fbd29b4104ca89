package app.chat5

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The chat menu's tabs (ChatMenuFragment's "initial_tab_arg"): the gifts, actions and emotions
 * (InteractionsPanel), and the goal; the goals controller opens the menu on Goals.
 */
@Parcelize
enum class ChatMenuTabEvent : Parcelable {
    Interactions,
    Goals
}
