/*
 * Pages fragments inside a profile fragment, one page per content tab. Every page is a new
 * ComposeHostFragment whose profile id argument is 0, whatever its position or tab.
 */
package app.onboarding10

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.profile5.ProfileFragment
import app.chatbot.share.ComposeHostFragment

class ContentTabsAdapter(
    fragment: ProfileFragment,
    private val contentTabs: List<*>,
) : FragmentStateAdapter(fragment) {

    /**
     * The tab list only sets the page count; its items are never read.
     */
    override fun getItemCount(): Int = contentTabs.size

    /**
     * The position is ignored, so every page gets identical arguments.
     */
    override fun createFragment(i: Int): Fragment {
        val fragment = ComposeHostFragment()
        fragment.arguments = bundleOf(
            "profile_id_arg"
                    to 0L
        )

        return fragment
    }
}
