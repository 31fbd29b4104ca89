/*
 * Applies values emitted by a flow to the chat list fragment's views, view model or dialogs, with
 * the constructor's kind choosing what happens. Kinds 0 to 4 each drive one part of the screen:
 * the search tooltip, the pager page, the pager's bottom padding or a tab indicator. Any other
 * kind replaces the fragment's pending feedback dialog. Every branch reads the fragment's binding
 * or fields on each emission, so the fragment's views must exist while the flow is collected.
 */
package app.chatlist

import android.view.View
import app.feedback.FeedbackDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class ChatListCollector(private val kind: Int, private val fragment: ChatListFragment) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a HomeViewModel; the tooltip shows only when it equals SEARCH.
                val isSearch = value as HomeViewModel
                fragment.binding.chatListSearchTooltip.visibility =
                    if (isSearch != HomeViewModel.SEARCH) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                val data = fragment.viewModel
                // The view model is told of the search selection only in the same case that shows
                // the tooltip.
                if (isSearch == HomeViewModel.SEARCH) {
                    data.onSearchSelected()
                }
            }

            1 -> {
                fragment.binding.chatListViewPager.setCurrentItem(0)
            }

            2 -> {
                // Only half the emitted value becomes bottom padding: 120 gives 60. The other
                // three sides keep their current padding.
                val value1 = (value as Number).toInt()
                val viewPager = fragment.binding.chatListViewPager
                viewPager.setPadding(
                    viewPager.paddingLeft,
                    viewPager.paddingTop,
                    viewPager.paddingRight,
                    value1 / 2
                )
            }

            3 -> {
                val show = value as Boolean
                // Tab index 0 gets the indicator here; kind 4 does the same for index 1.
                ChatListFragment.updateTabIndicator(fragment, fragment.binding.chatListTabLayout, 0, show)
            }

            4 -> {
                val show1 = value as Boolean
                ChatListFragment.updateTabIndicator(fragment, fragment.binding.chatListTabLayout, 1, show1)
            }

            else -> {
                val view = value as Unit?
                val innerPadding = fragment.pendingDialog
                // Any dialog still shown is dismissed first, so a null value only clears it and a
                // non-null one swaps it for a new dialog.
                if (innerPadding != null) {
                    innerPadding.dismissAllowingStateLoss()
                }
                if (view != null) {
                    val indication = FeedbackDialogFragment()
                    val content = fragment.childFragmentManager
                    indication.show(content, null as String?)
                    // The dialog is kept so the next emission can dismiss it.
                    fragment.pendingDialog = indication
                }
            }
        }
    }
}
