/*
 * Supplies ViewPager2 with one fragment per tab. Each tab's screen is resolved through the
 * registry once, at construction, and every fragment gets the same args bundle.
 */
package app.home2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import navigation.ScreenRegistry

class TabPagerAdapter(
    val args: Bundle?,
    val screenMapper: ScreenRegistry,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val tabs: HomeTabs,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val screensByTab = tabs
        .lazyState
        .value
        .filter { screenMapper.canResolve(it.screen) }
        .associateWith {
            screenMapper.resolve(it.screen)
        }

    override fun getItemCount() = tabs.lazyState.value.size

    override fun createFragment(position: Int): Fragment {
        // Tabs the registry cannot resolve are left out of screensByTab, so paging to their
        // positions throws IllegalStateException.
        val tab = screensByTab[tabs.lazyState.value[position]] ?: error("wrong position tab!")
        return tab.createFragment(args)
    }
}
