/*
 * Hosts onboarding. It joins a shared Koin scope and takes its view model from it lazily. It sends
 * back presses to a callback that moves the task to the background. It then hands a swipe-locked
 * ViewPager2 to the view model's navigator as the host that shows the steps.
 */
package onboarding

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import androidx.activity.OnBackPressedCallback as BackPressedCallback

import com.cytero.rolechat.R
import com.cytero.rolechat.features.onboarding.databinding.FragmentOnboardingBinding

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.qualifier.named

import app.session2.DrawContext
import app.analytics4.ItemDiffCallback
import app.analytics4.Screen
import steps.StepFragmentFactory
import viewbinding.viewBinding

class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {
    /**
     * getOrCreateScope reuses the scope registered under this id if one already exists, so the
     * onboarding dependencies outlive a single fragment instance.
     */
    private val scope = getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>())

    val viewBinding by viewBinding(FragmentOnboardingBinding::bind)

    /**
     * Created on first access. OnboardingLambda with id 1 supplies this fragment as the
     * ViewModelOwner, so the model survives configuration changes.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: OnboardingViewModel by (OnboardingLambda(this, 1) as () -> ViewModelOwner).let { owner ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.getViewModel<OnboardingViewModel>(owner = owner)
        }
    }

    /**
     * Enabled from the start, so back never pops this screen; it sends the task to the background
     * instead.
     */
    val backPressedCallback = object : BackPressedCallback(true) {
        override fun handleOnBackPressed() {
            OnboardingLambda(this@OnboardingFragment, 0).invoke()
        }
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // not registered twice on recreation.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        val rootLayout: ViewGroup = viewBinding.rootLayout
        val transition = LayoutTransition()
        // Layout changes animate inside rootLayout only and do not ripple up to its parents.
        transition.setAnimateParentHierarchy(false)
        rootLayout.layoutTransition = transition

        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        // The image goes through the dispatcher like a system back press.
        viewBinding.imageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewBinding.composeView.setContent {
            OnboardingComposeContent(this@OnboardingFragment)
        }

        // Attach the step pager as the host of the onboarding navigator
        val viewModel = viewModel
        val viewPager: ViewPager2 = viewBinding.viewPager
        val stepFragmentFactory = StepFragmentFactory()
        val diffCallback = ItemDiffCallback(0)
        // Swipes are off, so pages change only when the navigator shows a screen.
        viewPager.isUserInputEnabled = false
        val host = DrawContext(this, viewPager, stepFragmentFactory, diffCallback)
        val navigator = viewModel.navigator
        // The host must be set before showScreen.
        navigator.host = host
        // If the navigator already holds a screen, for example after the view was recreated, that
        // screen is shown again on the new pager.
        val currentScreen = navigator.stateHolder.currentScreen.value as Screen?
        if (currentScreen != null) {
            navigator.showScreen(currentScreen)
        }
    }
}
