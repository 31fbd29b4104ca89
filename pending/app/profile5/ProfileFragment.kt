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
import app.billing.model.DependencyResolver
import app.billing.model.DispatchingBackCallback
import app.capture.ScreenshotDetector
import app.content.ContentHost
import onboarding2.DependencyLookupLambda
import app.dispatch.PickImageCallback
import app.home2.KoinLazyResolver
import app.profile.databinding.ProfileBinding
import app.profile.databinding.ProfileBinding2
import app.proto.UiComposables
import app.remote.OnRemoteCurrentTimeFetchedInteractor
import app.signin.SignInRequestFactory
import app.ui.HideOnTouchListener
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each lazy delegate below uses SYNCHRONIZED, so its value is built once, on first access, even if
 * two threads reach it together.
 */
class ProfileFragment : Fragment(R.layout.fragment_profile), ContentHost {

    val viewModel: ProfileViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyResolver(this, ProfileRouter(this, 5), 22)
    )

    val viewBinding: ProfileBinding by UiComposables.viewBindingProperty(this, ProfileScreenRegistrar(1, 1))
    var pendingDialog: ProfileUiEvent? = null

    val lazyUserInfoDelegate = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyLookupLambda(
            this,
            28,
        )
    )

    val sharedViewModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyResolver(this, 1))

    var popupWindow: PopupWindow? = null
    var popupMenu: PopupMenu? = null
    
    val pickImageLauncher = registerForActivityResult(
        SignInRequestFactory(10),
        PickImageCallback(this, 2)
    )

    val backCallback = DispatchingBackCallback(this, 16)

    override fun rootContainer(): ViewGroup = viewBinding.profileRootContainer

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
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // A new view starts with no queued dialog, so one held from the previous view is dropped.
        pendingDialog = null

        // Data binding observes only while this view exists, not for the fragment's whole life.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        (viewBinding as ProfileBinding2).viewModel = viewModel
        viewBinding.profileToolbarView.dotsButton.setOnClickListener(ProfileClickListener(this, 0))
        viewBinding.profileToolbarView.gemsContainer.setOnClickListener(ProfileClickListener(this, 1))
        viewBinding.profileToolbarView.galleryButton.setOnClickListener(ProfileClickListener(this, 2))
        // The back button and the avatar are exclusive: back shows only when
        // viewModel.hasProfileId is true, the avatar only when it is false.
        viewBinding.profileToolbarView.backButton.apply {
            visibility = if (viewModel.hasProfileId) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))
        }
        viewBinding.profileToolbarView.avatar.visibility = if (viewModel.hasProfileId) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val title = viewBinding.profileToolbarView.title
        title.setOnTouchListener(HideOnTouchListener(title, ProfileRouter(this, 4)))
        // The avatar is clickable only in the same case where it is visible.
        if (viewModel.hasProfileId.not()) {
            viewBinding.profileToolbarView.avatar.setOnClickListener(ProfileClickListener(this, 4))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while STARTED and restarts on each return to STARTED, so events
            // are not handled in the background.
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EventFlowCollector(this@ProfileFragment)
            }
        }

        viewBinding.profileCollapsingViewUserNameContainer
            .setOnTouchListener(HideOnTouchListener(viewBinding.profileCollapsingViewUserNameContainer, ProfileRouter(this, 0)))

        viewBinding.profileContainer.addOnLayoutChangeListener(OnRemoteCurrentTimeFetchedInteractor(this, 1))

        viewLifecycleOwner.lifecycleScope.launch { ResumeLifecycleJob(this@ProfileFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ChatRepository(this@ProfileFragment) }

        viewLifecycleOwner.lifecycleScope.launch { LifecycleStateLauncher(this@ProfileFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ConfigLifecycleLauncher(this@ProfileFragment) }

        viewBinding.headerCompose.setContent { ChatScreenContent(this, 0) }

        viewBinding.tabsCompose.setContent { ChatScreenContent(this, 1) }

        viewBinding.footerCompose.setContent { ChatScreenContent(this, 2) }

        viewLifecycleOwner.lifecycleScope.a {
            Bridge(viewModel.sharedFlowBuffer, this@ProfileFragment, this@ProfileFragment)
        }

        val screenshotDetector = (sharedViewModelDelegate.value as ScreenshotDetector)
        // Screenshot events are handled only while the view is STARTED and stop when the view's
        // scope is cancelled.
        screenshotDetector.events
            .onEach { ChatContentBinding(this@ProfileFragment, it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}
