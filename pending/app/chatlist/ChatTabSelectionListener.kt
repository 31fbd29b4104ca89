package app.chatlist

import com.google.android.material.tabs.TabLayout
import kotlin.enums.EnumEntries

class ChatTabSelectionListener(
    val fragment: ChatListFragment,
    val tabTypes: EnumEntries<AppSettings>
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab ?: return

        fragment.viewModel.run {
            // Tab positions follow the order of tabTypes, since the tabs were built from the same
            // entries.
            when (tabTypes[tab.position]) {
                AppSettings.MESSAGES -> {
                    sendMessagesTabClickedStatsInteractor.track()
                }
                else -> {}
            }
        }
    }

}
