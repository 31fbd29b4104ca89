package app.home2

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.cytero.rolechat.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import navigation.ScreenRegistry
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Home: a pager with one page per tab (Chats, Explore, Create, Profile) and a tab bar under it.
 * Each tab's page is the screen its destination resolves to; a tab whose screen is not registered
 * gets no button and no page. The selected tab and the dialogs come from [HomeViewModel]: a tab
 * button asks it to select its tab, and each tab state it gives selects that tab's page.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    private val screenMapper: ScreenRegistry by inject()

    private val tabs = HomeTabs()

    private val homeViewModel: HomeViewModel by viewModel {
        parametersOf(arguments?.getBoolean("is_first_time_launch") ?: false)
    }

    fun getViewModel(): HomeViewModel = homeViewModel

    /** The daily reward sheet on screen, if any. */
    @JvmField
    var currentSheet: BottomSheetDialogFragment? = null

    /** The special-offer sheet on screen, if any. */
    @JvmField
    var secondarySheet: BottomSheetDialogFragment? = null

    private var pager: ViewPager2? = null

    private val shownTabs: List<HomeTab>
        get() = tabs.lazyState.value.filter { screenMapper.canResolve(it.screen) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        this.pager = pager
        // Tabs change only through the tab bar.
        pager.isUserInputEnabled = false
        // With no tab screen registered there is no page to show: the pager would otherwise build
        // the unregistered first page, which TabPagerAdapter refuses.
        if (shownTabs.isEmpty()) return
        pager.adapter = TabPagerAdapter(arguments?.getBundle("shared"), screenMapper, childFragmentManager, viewLifecycleOwner.lifecycle, tabs)
        val tabBar = view.findViewById<LinearLayout>(R.id.tab_bar)
        shownTabs.forEach { tab ->
            tabBar.addView(
                Button(requireContext()).apply {
                    text = getString(tab.id)
                    setCompoundDrawablesWithIntrinsicBounds(0, tab.position, 0, 0)
                    setOnClickListener { homeViewModel.selectTab(tab) }
                },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f),
            )
        }
        shownTabs.firstOrNull()?.let { selectTab(it, false) }
        viewLifecycleOwner.lifecycleScope.launch(block = SubscribeCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launch { homeViewModel.tabFlow.collect(EventCollector(this@HomeFragment, 1)) }
    }

    override fun onResume() {
        super.onResume()
        // Each return to Home shows a daily reward that has come due.
        homeViewModel.periodicCheckCoroutine()
    }

    override fun onDestroyView() {
        pager = null
        super.onDestroyView()
    }

    /**
     * Shows [tab]'s page and marks its button with the active icon.
     */
    fun selectTab(tab: HomeTab, smooth: Boolean) {
        val index = tabs.lazyState.value.indexOf(tab)
        if (index < 0 || !screenMapper.canResolve(tab.screen)) return
        // A smooth scroll passes the pages in between, so it is used only when every tab has one,
        // and only once the pager is laid out (before that it would not move, as after onboarding).
        pager?.setCurrentItem(index, smooth && pager?.isLaidOut == true && shownTabs.size == tabs.lazyState.value.size)
        val tabBar = view?.findViewById<LinearLayout>(R.id.tab_bar) ?: return
        shownTabs.forEachIndexed { i, shown ->
            (tabBar.getChildAt(i) as Button).setCompoundDrawablesWithIntrinsicBounds(0, if (shown == tab) shown.order else shown.position, 0, 0)
        }
    }
}
