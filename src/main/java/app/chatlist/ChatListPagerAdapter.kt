package app.chatlist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The chat list's pages, one for each [AppSettings] entry in its order.
 */
class ChatListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = AppSettings.entries.size

    override fun createFragment(position: Int): Fragment = when (AppSettings.entries[position]) {
        AppSettings.MESSAGES -> ChatListMessagesFragment()
    }
}
