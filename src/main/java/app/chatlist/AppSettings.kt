package app.chatlist

import com.cytero.rolechat.R

/**
 * The chat list's pages, in the order of its tabs and of the pager's pages; each names its tab's
 * label.
 */
enum class AppSettings(val tabStringId: Int) {
    MESSAGES(R.string.chat_list_tab_messages),
}
