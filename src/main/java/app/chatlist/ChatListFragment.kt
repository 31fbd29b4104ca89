package app.chatlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
//PENDING import androidx.fragment.app.activityViewModels
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
//PENDING import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.databinding.FragmentChatListBinding
//PENDING import app.fenrino.ExperimentManager
import app.feedback.FeedbackDialogFragment
import kotlinx.coroutines.launch
import viewbinding.viewBinding as viewBindingProperty

class ChatListFragment : Fragment(R.layout.fragment_chat_list) {
    private val viewBinding by viewBindingProperty(FragmentChatListBinding::bind)

    /**
     * Internal rather than private so ChatTabSelectionListener can reach the view model's stats
     * interactor.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { viewModels<HomeViewModel>().value }

    /**
     * Scoped to the activity, so every fragment in that activity shares this instance.
     */
//PENDING     private val sharedViewModel: ExperimentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
//PENDING         activityViewModels<ExperimentManager>().value
//PENDING     }

    private var pendingDialog: FeedbackDialogFragment? = null

    companion object

    // Shows or hides the unread indicator inside the custom view of the tab at the given position
    private fun updateTabIndicator(
        tabLayout: TabLayout,
        position: Int,
        showUnread: Boolean
    ) {
        // Only the MESSAGES tab gets a custom view, so for any other position this finds nothing
        // and the call does nothing.
        val badgeView = tabLayout.getTabAt(position)?.customView?.findViewById<View>(R.id.tabDialogsPageViewIndicator)
        badgeView?.visibility = if (showUnread) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        // By onPause the state may already be saved, so a plain dismiss could throw. The reference
        // is cleared so the next resume can show a fresh dialog.
        pendingDialog?.dismissAllowingStateLoss()
        pendingDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        // Inside viewBinding.run, `this` is the binding, so the fragment is captured first.
        val fragment = this
        // Tab and page positions index this list, so the pager adapter's page order must follow
        // AppSettings.entries.
        val list = AppSettings.entries

        viewBinding.run {
            // Keeps up to two pages on each side of the current one alive.
            pager.offscreenPageLimit = 2
            // Swiping is off, so pages change only through tab selection.
            pager.isUserInputEnabled = false
            pager.adapter = ChatListPagerAdapter(fragment)
            TabLayoutMediator(
                chatListTabLayout,
                pager
            ) { tab, position ->
                if (list[position] == AppSettings.MESSAGES) {
                    // This custom layout holds the unread indicator that updateTabIndicator
                    // toggles.
                    tab.setCustomView(R.layout.view_tab_dialog_page)
                } else {
                    tab.text = this@ChatListFragment.getString(list[position].tabStringId)
                }
            }.attach()

            chatListTabLayout.visibility = View.GONE
//PENDING             chatListTabLayout.addOnTabSelectedListener(ChatTabSelectionListener(fragment, list))
        }


//PENDING         viewLifecycleOwner.lifecycleScope.launch {
//PENDING             // Uses CREATED rather than RESUMED, so initialize runs while paused too, once for
//PENDING             // every emission of initialised.
//PENDING             repeatOnLifecycle(Lifecycle.State.CREATED) {
//PENDING                 sharedViewModel.initialised.collect {
//PENDING                     viewModel.initialize()
//PENDING                 }
//PENDING             }
//PENDING         }
//PENDING         viewLifecycleOwner.lifecycleScope.launch {
//PENDING             // Collects only while resumed. This matches onPause dismissing the dialog, so no
//PENDING             // dialog is shown while the fragment is paused.
//PENDING             repeatOnLifecycle(Lifecycle.State.RESUMED) {
//PENDING                 viewModel.feedbackDialogState.collect {
//PENDING                     it.handle({
//PENDING                         pendingDialog?.dismissAllowingStateLoss()
//PENDING                         pendingDialog = null
//PENDING                     }) {
//PENDING                         // Guards against stacking a second dialog when the show state is delivered
//PENDING                         // again.
//PENDING                         if (pendingDialog == null) {
//PENDING                             FeedbackDialogFragment()
//PENDING                                 .setCallback(viewModel::onFeedbackDialogAction)
//PENDING                                 .also { pendingDialog = it }
//PENDING                                 .show(childFragmentManager, null)
//PENDING                         }
//PENDING                     }
//PENDING                 }
//PENDING             }
//PENDING         }

//PENDING         viewLifecycleOwner.lifecycleScope.launch {
//PENDING             repeatOnLifecycle(Lifecycle.State.RESUMED) {
//PENDING                 viewModel.searchTooltipState.collect {
//PENDING                     it.handle({}, {})
//PENDING                 }
//PENDING             }
//PENDING         }
//PENDING         viewLifecycleOwner.lifecycleScope.launch {
//PENDING             repeatOnLifecycle(Lifecycle.State.RESUMED) {
//PENDING                 viewModel.chatListBottomAppearance().collect { chatListBottomAppearanceType ->
//PENDING                     when(chatListBottomAppearanceType) {
//PENDING                         ChatListBottomAppearanceType.NONE -> {
//PENDING                             viewBinding.seeOtherChatsButton.visibility = View.GONE
//PENDING                         }
//PENDING                         ChatListBottomAppearanceType.SEE_MORE_CHATS -> {
//PENDING                             viewBinding.seeOtherChatsButton.let { view ->
//PENDING                                 view.visibility = View.VISIBLE
//PENDING                                 view.setOnClickListener {
//PENDING                                     viewModel.onSeeMoreChatsClick()
//PENDING                                 }
//PENDING                             }
//PENDING                         }
//PENDING                         ChatListBottomAppearanceType.KEYWORD_PROMO -> {
//PENDING                             viewBinding.seeOtherChatsButton.visibility = View.GONE
//PENDING                         }
//PENDING                     }
//PENDING                 }
//PENDING             }
//PENDING         }

//PENDING         viewLifecycleOwner.lifecycleScope.launch {
//PENDING             repeatOnLifecycle(Lifecycle.State.RESUMED) {
//PENDING                 viewModel.events.collect { event ->
//PENDING                     when (event) {
//PENDING                         is events.NavigateToSearchDialogs -> {
//PENDING                             findNavController().navigate(
//PENDING                                 ChatListFragmentDirections.actionChatListFragmentToDialogSearchFragment()
//PENDING                             )
//PENDING                         }
//PENDING                         is events.SeeRealChats -> {
//PENDING                         }
//PENDING                         is events.NavigateToDialog -> {
//PENDING                             DialogNavigator.open(
//PENDING                                 requireActivity(),
//PENDING                                 event.otherUserId,
//PENDING                                 isMatch = true,
//PENDING                                 isIncomingLikeDialog = false
//PENDING                             )
//PENDING                         }
//PENDING                     }
//PENDING                 }
//PENDING             }
//PENDING         }

//PENDING         viewBinding.copilotComposeView.setContent {
//PENDING             CopilotComposable(viewModel)
//PENDING         }

//PENDING         viewBinding.confettiComposeView.setContent {
//PENDING             ConfettiComposable(viewModel, findNavController())
//PENDING         }

//PENDING         viewBinding.tooltipComposeView.setContent {
//PENDING             TooltipCoordinator(viewModel)
//PENDING         }

//PENDING         // Not tied to repeatOnLifecycle, so it runs once per view creation.
//PENDING         viewLifecycleOwner.lifecycleScope.launch {
//PENDING             FeedViewModel.determineExperiment(this@ChatListFragment)
//PENDING         }

//PENDING         viewLifecycleOwner.lifecycleScope.launch {
//PENDING             repeatOnLifecycle(Lifecycle.State.CREATED) {
//PENDING                 SearchTooltip.determineExperiment(this@ChatListFragment)
//PENDING             }
//PENDING         }
    }

}
