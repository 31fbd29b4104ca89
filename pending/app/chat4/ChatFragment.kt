package app.chat4

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.chat3.ShareTooltipDecoration
import app.billing.model.DispatchingBackCallback
import app.di4.AuthViewModel
import app.di4.OnboardingUseCase
import app.chat4.VisibleItemsScrollListener
import app.ui.ContentHost
import app.util.dpToPx
import app.viewbinding.viewBinding
import chat.item.GiftMessage
import chat.item.TouchInterceptorListener
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.databinding.FragmentChatBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File

class ChatFragment : Fragment(R.layout.fragment_chat), ContentHost {

    /**
     * Bound to the view created from R.layout.fragment_chat, so it is only valid between
     * onViewCreated and onDestroyView.
     */
    internal val binding: FragmentChatBinding by viewBinding(BindingInflater())

    /**
     * Built directly on first access, so each fragment instance gets its own view model.
     */
    internal val viewModel: ChatViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatViewModel() }

    internal val messagesAdapter: ChatAdapter by lazy { ChatAdapter() }

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    internal val bannerState: BannerState by lazy { BannerState.from(requireArguments()) }

    private val backPressedCallback = DispatchingBackCallback(this, 12)

    internal val itemAnimator = t3.l_2().apply { g = false }

    private val adapterDataObserver = VisibleItemsScrollListener(this, 1)

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * both are property initializers.
     */
    internal val galleryLauncher = registerForActivityResult(AuthViewModel(10), UriResultListener(this, 0))

    internal val cameraLauncher = registerForActivityResult(OnboardingUseCase(), UriResultListener(this, 1))

    internal var menuDialog: DialogFragment? = null
    internal var attachmentPopup: PopupWindow? = null
    internal var secondaryDialog: ConfirmDialogFragment? = null

    companion object Helpers {
        /**
         * The authority passed to getUriForFile must match a FileProvider declared with the
         * package name as its authority, or the call throws IllegalArgumentException.
         */
        fun createTempImageUri(fragment: ChatFragment): Uri {
            val tmpFile: File = File.createTempFile(
                "tmp_image_file",
                ".jpg",
                fragment.requireContext().cacheDir
            ).apply {
                // createTempFile already created the file, so this returns false. deleteOnExit
                // only removes it when the process exits normally.
                createNewFile()
                deleteOnExit()
            }
            return FileProvider.getUriForFile(fragment.requireContext(), "${fragment.requireContext().packageName}", tmpFile)
        }
    }

    override fun getContentContainer(): ViewGroup {
        return binding.chatRoot
    }

    /**
     * The adapter outlives the view. Without this, the next onViewCreated would register the same
     * observer again, and registering a duplicate observer throws IllegalStateException.
     */
    override fun onDestroyView() {
        messagesAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        super.onDestroyView()
    }

    /**
     * Dismisses and forgets every dialog and popup, so none stays shown or is reused after the
     * fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        menuDialog?.dismiss()
        menuDialog = null
        attachmentPopup?.dismiss()
        attachmentPopup = null
        secondaryDialog?.dismiss()
        secondaryDialog = null
        val chatInputView = binding.chatInputView
        chatInputView.popupWindow?.dismiss()
        chatInputView.popupWindow = null
    }

    /**
     * Runs before super.onResume. No scroll happens unless the state is Loaded and its first item
     * is a GiftMessage.
     */
    override fun onResume() {
        val state = viewModel.chatState.value
        val loadedState = state as? ChatState.Loaded
        val hasGiftMessage = loadedState?.items?.firstOrNull() is GiftMessage
        // Scrolls to the top when the first item is a gift message.
        if (hasGiftMessage) {
            val recycler = binding.contentLayout.recycler
            recycler.scrollToPosition(0)
        }
        super.onResume()
    }

    /**
     * Hides the keyboard, clears the bot timeout, marks the state machine inactive and empties the
     * cache each time the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        val vm = viewModel
        vm.chatCoordinatorController.hideKeyboard()
        vm.botTimeoutFlow.state.value = null
        vm.keyboardController.showKeyboard(false)
        vm.chatStateMachine.isActive.value = false
        vm.cacheHolder.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.chatMenu.attach(this)
        binding.chatRoot.setOnDispatchTouchEventListener(ChatVisibilityCollector(this, 0))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.contentLayout.recycler.adapter = messagesAdapter
        val recyclerView = binding.contentLayout.recycler
        val context = requireContext()
        // The sizes are given in dp and converted to pixels. The indicator width and height stay
        // Float, and the rest are truncated to Int.
        val indicatorSize = dpToPx(context.resources, 250).toInt()
        val indicatorWidth = dpToPx(context.resources, 8)
        val indicatorHeight = dpToPx(context.resources, 16)
        val startMargin = dpToPx(context.resources, 16).toInt()
        val endMargin = dpToPx(context.resources, 10).toInt()
        val bottomMargin = dpToPx(context.resources, 10).toInt()
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_close)
        val iconSize = dpToPx(context.resources, 24).toInt()
        val decoration = ShareTooltipDecoration(
            indicatorSize,
            indicatorWidth,
            indicatorHeight,
            startMargin,
            endMargin,
            bottomMargin,
            drawable!!,
            iconSize
        )
        recyclerView.addItemDecoration(decoration)
        binding.contentLayout.recycler.addOnItemTouchListener(TouchInterceptorListener())
        // This pairs with the unregister call in onDestroyView.
        messagesAdapter.registerAdapterDataObserver(adapterDataObserver)
        // Every coroutine launched in this scope is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleResumedCollector(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleResumeCoroutine(this, null))
        val chatInputView = binding.chatInputView
        val onGalleryClicked = ChatFragmentAction(this, 4)
        val onCameraClicked = ChatFragmentAction(this, 5)
        val onMenuClicked = viewModel::onChatMenuButtonClicked
        val chatImagesViewModel = viewModel.chatImagesViewModel
        val isCopilotBetterDesign = viewModel.chatConfig.isCopilotBetterDesign
        chatInputView.attachButtonClickListener(
            isCopilotBetterDesign,
            onGalleryClicked,
            onCameraClicked,
            onMenuClicked,
            layoutInflater,
            chatImagesViewModel
        )
        binding.safeAreaView.setContent { ChatSafeAreaContent(this@ChatFragment) }
        binding.copilotNotificationView.setContent { CopilotNotificationContent(this@ChatFragment) }
        viewLifecycleOwner.lifecycleScope.launch(block = ChatEventCollector2(this, null))
        // 0 is used until a keyboard size has been cached.
        binding.chatCoordinatorView.setCachedKeyboardSize(viewModel.keyboardSizeFlow.value ?: 0)
        viewLifecycleOwner.lifecycleScope.launch(block = ChatCollectorCoroutine(this, null))
        // onEach sits upstream of flowWithLifecycle, so commands are handled only while the view
        // is at least STARTED.
        viewModel.commandDispatcher.commands
            .onEach(ChatCommandHandler(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.contentLayout.recycler.addOnScrollListener(ChatScrollListener(this))
        val navigationEvents = viewModel.navigationEvents
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            NavigationEventsCoroutine(navigationEvents, this, null, this)
        )
        // Audio call results arrive through the parent fragment manager. The goal and bot gallery
        // results below use the activity's manager, so each sender must set its result on the
        // matching manager under the same key.
        parentFragmentManager.setFragmentResultListener(
            "audio_call_fragment_result_key",
            viewLifecycleOwner,
            FragmentResultListener(this, 0)
        )
        val banner = bannerState
        // The banner is only composed when the state is Visible.
        if (banner is BannerState.Visible) {
            binding.contentLayout.bannerView.setContent { ChatBannerContent(banner, this@ChatFragment) }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "goal_dialog_reload_goal_fragment_key",
            viewLifecycleOwner,
            FragmentResultListener(this, 1)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "bot_gallery_reload_goal_fragment_key",
            viewLifecycleOwner,
            FragmentResultListener(this, 2)
        )
        viewLifecycleOwner.lifecycleScope.launch(block = ChatRefreshCoroutine(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ChatUpdatesCoroutine(this, null))
    }

}
