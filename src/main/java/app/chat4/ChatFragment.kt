package app.chat4

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.chat3.ShareTooltipDecoration
//PENDING import app.billing.model.DispatchingBackCallback
//PENDING import app.di4.AuthViewModel
//PENDING import app.di4.OnboardingUseCase
import app.chat4.VisibleItemsScrollListener
import app.content.ContentHost
import app.util.dpToPx
import app.viewbinding.viewBinding
import chat.item.GiftMessage
import chat.item.TouchInterceptorListener
import com.cytero.rolechat.R
import app.chat.databinding.ChatMessagesBinding as FragmentChatBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.copilot.CopilotActionButton
import java.io.File

class ChatFragment : Fragment(R.layout.fragment_chat), ContentHost {

    /**
     * Bound to the view created from R.layout.fragment_chat, so it is only valid between
     * onViewCreated and onDestroyView.
     */
    internal val binding: FragmentChatBinding by viewBinding(BindingInflater())

    /**
     * Got from Koin (the chat's factory) on first access, with the chat's params from the
     * arguments, and kept in the fragment's view-model store.
     */
    internal val viewModel: ChatViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<ChatViewModel> { parametersOf(requireArguments().getParcelable<ChatScreenParams>("chat_params_arg")) } }

    internal val messagesAdapter: ChatAdapter by lazy { ChatAdapter(viewModel::onItemClicked, viewModel::onItemLongClicked, {}, {}, viewModel::onPlayAudioClicked, viewModel.player, viewModel::onEditMessageClicked, {}, viewModel::onLikeClicked, viewModel::onDislikeClicked, { false },
        // A copilot row's action button (paid in gems, then its text is sent), its reveal (paid, then opened) and its timer's end.
        { id, button -> viewModel.viewModelScope.launch { viewModel.copilotViewModel.messageOpenedCoroutine(button as CopilotActionButton, id as String) } },
        { id, button -> viewModel.viewModelScope.launch { viewModel.copilotViewModel.metadataUpdateCoroutine(button as CopilotActionButton, id as String) } },
        { id -> viewModel.copilotViewModel.onTimerExpired(id as String) }, viewModel.isCopilotsBetterDesignEnabled) }

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    //PENDING BannerState exists nowhere
//PENDING     internal val bannerState: BannerState by lazy { BannerState.from(requireArguments()) }

    //PENDING DispatchingBackCallback exists nowhere
//PENDING     private val backPressedCallback = DispatchingBackCallback(this, 12)

    internal val itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator().apply { supportsChangeAnimations = false }

    // The first commit's VisibleItemsScrollListener(this, 1): the built VisibleItemsScrollListener is a scroll listener of another version
    private val adapterDataObserver = VisibleItemsDataObserver(this)

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * both are property initializers.
     */
    @Suppress("UNCHECKED_CAST")
    internal val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent() as ActivityResultContract<String, Any?>, UriResultListener(this, 0))

    @Suppress("UNCHECKED_CAST")
    internal val cameraLauncher = registerForActivityResult(TakePictureContract() as ActivityResultContract<Uri, Any?>, UriResultListener(this, 1))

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

    override fun rootContainer(): ViewGroup {
        return binding.chatRoot
    }

    /**
     * The adapter outlives the view. Without this, the next onViewCreated would register the same
     * observer again, and registering a duplicate observer throws IllegalStateException.
     */
    override fun onDestroyView() {
        messagesAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        binding.contentLayout.recycler.adapter = null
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
        //PENDING the input's attachments popup is not in the build
//PENDING         val chatInputView = binding.chatInputView
//PENDING         chatInputView.popupWindow?.dismiss()
//PENDING         chatInputView.popupWindow = null
    }

    /**
     * Runs before super.onResume. No scroll happens unless the state is Loaded and its first item
     * is a GiftMessage.
     */
    override fun onResume() {
        val state = viewModel.messagesController.state.value
        val loadedState = state.takeIf { it.loadState == chat.item.LoadState.LOADED }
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
        // The coordinator collapses with no dialog (DialogController's hideKeyboard is its collapse), so a sheet that
        // onPause dismissed isn't shown again, with its opening values, when the chat's view is made again.
        viewModel.chatCoordinatorController.collapse()
        //PENDING the view model has no bot timeout, keyboard controller, state machine or cache
//PENDING         val vm = viewModel
//PENDING         vm.botTimeoutFlow.state.value = null
//PENDING         vm.keyboardController.showKeyboard(false)
//PENDING         vm.chatStateMachine.isActive.value = false
//PENDING         vm.cacheHolder.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //PENDING ShareController has no attach; ChatVisibilityCollector exists nowhere
//PENDING         viewModel.chatMenu.attach(this)
//PENDING         binding.chatRoot.setOnDispatchTouchEventListener(ChatVisibilityCollector(this, 0))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.contentLayout.recycler.adapter = messagesAdapter
        val suggestionsAdapter = chat.item.ChatSuggestionsAdapter(viewModel.inputController.sendTextMessageDelegate) {
            viewLifecycleOwner.lifecycleScope.launch { chat.item.DisableSuggestionsAction(viewModel.suggestionsController)() }
        }
        binding.contentLayout.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.textMessageSuggestionsRecycler).adapter = suggestionsAdapter
        // The list and the suggestions end above the input, which lies over them (the coordinator's padding for it is set only by the pending ChatLayoutListener).
        val content = binding.contentLayout.root
        binding.chatInputView.addOnLayoutChangeListener { input, _, _, _, _, _, _, _, _ ->
            if (content.paddingBottom != input.height) content.post { content.setPadding(0, 0, 0, input.height) }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.suggestionsController.suggestions.collect { suggestionsAdapter.suggestions = it } }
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
        //PENDING the lifecycle collectors, ChatFragmentAction, ChatSafeAreaContent are missing or of another version
        binding.contentLayout.recycler.addOnItemTouchListener(TouchInterceptorListener())
        // This pairs with the unregister call in onDestroyView.
        messagesAdapter.registerAdapterDataObserver(adapterDataObserver)
//PENDING         // Every coroutine launched in this scope is cancelled when the view is destroyed.
//PENDING         viewLifecycleOwner.lifecycleScope.launch(block = LifecycleResumedCollector(this, null))
//PENDING         viewLifecycleOwner.lifecycleScope.launch(block = LifecycleResumeCoroutine(this, null))
        val chatInputView = binding.chatInputView
        val onGalleryClicked = { galleryLauncher.launch("image/*") }
        val onCameraClicked = { cameraLauncher.launch(createTempImageUri(this)) }
        val onMenuClicked = viewModel::onChatMenuButtonClicked
        val chatImagesViewModel = viewModel.imageAttachmentSender
        val isCopilotBetterDesign = viewModel.isCopilotsBetterDesignEnabled
        chatInputView.attachButtonClickListener(
            isCopilotBetterDesign,
            onGalleryClicked,
            onCameraClicked,
            onMenuClicked,
            layoutInflater,
            chatImagesViewModel
        )
//PENDING         binding.safeAreaView.setContent { ChatSafeAreaContent(this@ChatFragment) }
        binding.copilotNotificationView.setContent { CopilotNotificationContent(this@ChatFragment) }
//PENDING         viewLifecycleOwner.lifecycleScope.launch(block = ChatEventCollector2(this, null))
        // 0 is used until a keyboard size has been cached.
        binding.chatCoordinatorView.cachedKeyboardSize = viewModel.keyboardSize.value as Int? ?: 0
        // The dialog collector: ChatCollectorCoroutine is another version's, so the state goes to ChatEventCollector4 here.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.dialogState.collect(ChatEventCollector4(this@ChatFragment, 0)) }
        //PENDING the command dispatcher, back callback and navigation events exist nowhere
//PENDING         // onEach sits upstream of flowWithLifecycle, so commands are handled only while the view
//PENDING         // is at least STARTED.
//PENDING         viewModel.commandDispatcher.commands
//PENDING             .onEach(ChatCommandHandler(this, null))
//PENDING             .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
//PENDING             .launchIn(viewLifecycleOwner.lifecycleScope)
//PENDING         requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.contentLayout.recycler.addOnScrollListener(VisibleItemsScrollListener(this))
//PENDING         val navigationEvents = viewModel.navigationEvents
//PENDING         viewLifecycleOwner.lifecycleScope.launchWhenStarted(
//PENDING             NavigationEventsCoroutine(navigationEvents, this, null, this)
//PENDING         )
        // Audio call results arrive through the parent fragment manager. The goal and bot gallery
        // results below use the activity's manager, so each sender must set its result on the
        // matching manager under the same key.
        //PENDING ChatFragmentResultListener reads another view model (chatViewModel, CloseChatJob, CallResultJob); BannerState, ChatBannerContent, ChatRefreshCoroutine exist nowhere
//PENDING         parentFragmentManager.setFragmentResultListener(
//PENDING             "audio_call_fragment_result_key",
//PENDING             viewLifecycleOwner,
//PENDING             FragmentResultListener(this, 0)
//PENDING         )
//PENDING         val banner = bannerState
//PENDING         // The banner is only composed when the state is Visible.
//PENDING         if (banner is BannerState.Visible) {
//PENDING             binding.contentLayout.bannerView.setContent { ChatBannerContent(banner, this@ChatFragment) }
//PENDING         }
//PENDING         requireActivity().supportFragmentManager.setFragmentResultListener(
//PENDING             "goal_dialog_reload_goal_fragment_key",
//PENDING             viewLifecycleOwner,
//PENDING             FragmentResultListener(this, 1)
//PENDING         )
//PENDING         requireActivity().supportFragmentManager.setFragmentResultListener(
//PENDING             "bot_gallery_reload_goal_fragment_key",
//PENDING             viewLifecycleOwner,
//PENDING             FragmentResultListener(this, 2)
//PENDING         )
//PENDING         viewLifecycleOwner.lifecycleScope.launch(block = ChatRefreshCoroutine(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ChatUpdatesCoroutine(this, null))
        // The header's menu and confirm events (showMenu); nothing else in the code collects them.
        viewModel.headerController.events.filterNotNull().onEach { showMenu(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The other side's typing line shows its title while it is visible, as the first commit's message-list binding does.
        val typingView = binding.contentLayout.root.findViewById<android.view.View>(R.id.typingView)
        viewModel.reconnectHandler.state.onEach { typing ->
            if (typing is app.chat.state2.VisibleItem) typingView.findViewById<android.widget.TextView>(R.id.typingText).text = typing.title
            typingView.visibility = if (typing.isVisible()) android.view.View.VISIBLE else android.view.View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
