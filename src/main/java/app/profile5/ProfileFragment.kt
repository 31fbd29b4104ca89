package app.profile5

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
//PENDINGimport app.billing.model.DependencyResolver
//PENDINGimport app.billing.model.DispatchingBackCallback
//PENDINGimport app.capture.ScreenshotDetector
import app.content.ContentHost
//PENDINGimport onboarding2.DependencyLookupLambda
import app.dispatch.PickImageCallback
//PENDINGimport app.home2.KoinLazyResolver
import app.profile.databinding.ProfileBinding
import app.profile.databinding.ProfileBinding2
import app.proto.UiComposables
import app.proto.viewBindingProperty
//PENDINGimport app.remote.OnRemoteCurrentTimeFetchedInteractor
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.HideOnTouchListener
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Each lazy delegate below uses SYNCHRONIZED, so its value is built once, on first access, even if
 * two threads reach it together.
 */
class ProfileFragment : Fragment(R.layout.fragment_profile), ContentHost {

    val viewModel: ProfileViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        { getViewModel<ProfileViewModel> { parametersOf(requireArguments().getLong("profile_id_arg")) } }
    )

    val viewBinding: ProfileBinding by UiComposables.viewBindingProperty(this, ProfileScreenRegistrar(1, 1))
    var pendingDialog: ProfileUiEvent? = null

//PENDING    val lazyUserInfoDelegate = lazy(
//PENDING        LazyThreadSafetyMode.SYNCHRONIZED,
//PENDING        DependencyLookupLambda(
//PENDING            this,
//PENDING            28,
//PENDING        )
//PENDING    )

//PENDING    val sharedViewModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyResolver(this, 1))

    var popupWindow: PopupWindow? = null
    var popupMenu: PopupMenu? = null
    
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        PickImageCallback(this, 2)
    )

//PENDING    val backCallback = DispatchingBackCallback(this, 16)

    override fun rootContainer(): ViewGroup = viewBinding.rootLayout

    /**
     * Popups are dismissed before the fragment leaves the foreground so none stays attached to a
     * window the user can no longer see.
     */
    override fun onPause() {
        popupWindow?.dismiss()
        popupMenu?.dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reportComponent.attach(this)
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack a second one.
//PENDING        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // A new view starts with no queued dialog, so one held from the previous view is dropped.
        pendingDialog = null

        // Data binding observes only while this view exists, not for the fragment's whole life.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        (viewBinding as ProfileBinding2).setViewModel(viewModel)
        viewBinding.toolbarView.dotsButton.setOnClickListener(ProfileClickListener(this, 0))
        viewBinding.toolbarView.gemsContainer.setOnClickListener(ProfileClickListener(this, 1))
        viewBinding.toolbarView.galleryButton.setOnClickListener(ProfileClickListener(this, 2))
        // The back button and the avatar are exclusive: back shows only when
        // viewModel.hasProfileId is true, the avatar only when it is false.
        viewBinding.toolbarView.backButton.apply {
            visibility = if (viewModel.hasProfileId) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))
        }
        viewBinding.toolbarView.avatar.visibility = if (viewModel.hasProfileId) {
            View.GONE
        } else {
            View.VISIBLE
        }
//PENDING        val title = viewBinding.profileToolbarView.title
//PENDING        title.setOnTouchListener(HideOnTouchListener(title, ProfileRouter(this, 4)))
        // The avatar is clickable only in the same case where it is visible.
        if (viewModel.hasProfileId.not()) {
            viewBinding.toolbarView.avatar.setOnClickListener(ProfileClickListener(this, 4))
        }

//PENDING        viewLifecycleOwner.lifecycleScope.launch {
//PENDING            // Collection runs only while STARTED and restarts on each return to STARTED, so events
//PENDING            // are not handled in the background.
//PENDING            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
//PENDING                EventFlowCollector(this@ProfileFragment)
//PENDING            }
//PENDING        }

        // The profile's tabs (My bots) as the view model gives them.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.chatBot.filterNotNull().collect(ProfileStateCollector(this@ProfileFragment, 3)) }
        viewBinding.profileGiftsComposeView.setContent { ProfileGifts(viewModel) }

        viewBinding.profileCollapsingViewUserNameContainer
            .setOnTouchListener(HideOnTouchListener(viewBinding.profileCollapsingViewUserNameContainer, ProfileRouter(this, 0)))

//PENDING        viewBinding.profileContainer.addOnLayoutChangeListener(OnRemoteCurrentTimeFetchedInteractor(this, 1))

        viewLifecycleOwner.lifecycleScope.launch { resumeLifecycleJob(this@ProfileFragment) }
        // The screen's state (avatar, tabs, blocked notices, menu button) as the view model gives it.
        viewLifecycleOwner.lifecycleScope.launch { startedLifecycleJob(this@ProfileFragment) }

//PENDING        viewLifecycleOwner.lifecycleScope.launch { LifecycleStateLauncher(this@ProfileFragment) }
//PENDING        viewLifecycleOwner.lifecycleScope.launch { ConfigLifecycleLauncher(this@ProfileFragment) }

//PENDING        viewBinding.headerCompose.setContent { ChatScreenContent(this, 0) }

//PENDING        viewBinding.tabsCompose.setContent { ChatScreenContent(this, 1) }

//PENDING        viewBinding.footerCompose.setContent { ChatScreenContent(this, 2) }

//PENDING        viewLifecycleOwner.lifecycleScope.a {
//PENDING            Bridge(viewModel.sharedFlowBuffer, this@ProfileFragment, this@ProfileFragment)
//PENDING        }

//PENDING        val screenshotDetector = (sharedViewModelDelegate.value as ScreenshotDetector)
//PENDING        // Screenshot events are handled only while the view is STARTED and stop when the view's
//PENDING        // scope is cancelled.
//PENDING        screenshotDetector.events
//PENDING            .onEach { ChatContentBinding(this@ProfileFragment, it) }
//PENDING            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
//PENDING            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}
