package app.chatlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.databinding.FragmentChatListBinding
import app.fenrino.ExperimentManager
import app.feedback.FeedbackDialogFragment
import kotlinx.coroutines.launch
import viewbinding.viewBindingProperty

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
    private val sharedViewModel: ExperimentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        activityViewModels<ExperimentManager>().value
    }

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
            chatListTabLayout.addOnTabSelectedListener(ChatTabSelectionListener(fragment, list))
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Uses CREATED rather than RESUMED, so initialize runs while paused too, once for
            // every emission of initialised.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.initialised.collect {
                    viewModel.initialize()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while resumed. This matches onPause dismissing the dialog, so no
            // dialog is shown while the fragment is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.feedbackDialogState.collect {
                    it.handle({
                        pendingDialog?.dismissAllowingStateLoss()
                        pendingDialog = null
                    }) {
                        // Guards against stacking a second dialog when the show state is delivered
                        // again.
                        if (pendingDialog == null) {
                            FeedbackDialogFragment()
                                .setCallback(viewModel::onFeedbackDialogAction)
                                .also { pendingDialog = it }
                                .show(childFragmentManager, null)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.searchTooltipState.collect {
                    it.handle({}, {})
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.chatListBottomAppearance().collect { chatListBottomAppearanceType ->
                    when(chatListBottomAppearanceType) {
                        ChatListBottomAppearanceType.NONE -> {
                            viewBinding.seeOtherChatsButton.visibility = View.GONE
                        }
                        ChatListBottomAppearanceType.SEE_MORE_CHATS -> {
                            viewBinding.seeOtherChatsButton.let { view ->
                                view.visibility = View.VISIBLE
                                view.setOnClickListener {
                                    viewModel.onSeeMoreChatsClick()
                                }
                            }
                        }
                        ChatListBottomAppearanceType.KEYWORD_PROMO -> {
                            viewBinding.seeOtherChatsButton.visibility = View.GONE
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is events.NavigateToSearchDialogs -> {
                            findNavController().navigate(
                                ChatListFragmentDirections.actionChatListFragmentToDialogSearchFragment()
                            )
                        }
                        is events.SeeRealChats -> {
                        }
                        is events.NavigateToDialog -> {
                            DialogNavigator.open(
                                requireActivity(),
                                event.otherUserId,
                                isMatch = true,
                                isIncomingLikeDialog = false
                            )
                        }
                    }
                }
            }
        }

        viewBinding.copilotComposeView.setContent {
            CopilotComposable(viewModel)
        }

        viewBinding.confettiComposeView.setContent {
            ConfettiComposable(viewModel, findNavController())
        }

        viewBinding.tooltipComposeView.setContent {
            TooltipCoordinator(viewModel)
        }

        // Not tied to repeatOnLifecycle, so it runs once per view creation.
        viewLifecycleOwner.lifecycleScope.launch {
            FeedViewModel.determineExperiment(this@ChatListFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                SearchTooltip.determineExperiment(this@ChatListFragment)
            }
        }
    }

}
