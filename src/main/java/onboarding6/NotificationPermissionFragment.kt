/*
 * Shows the onboarding notification-permission step: the layout binding receives the view
 * lifecycle and the view model, the step area is re-constrained, and the compose view renders the
 * permission screen inside the onboarding scaffold.
 */
package onboarding6

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import viewbinding.viewBinding
import app.provider.common.fragmentDimenToPixels as px
import onboarding.OnboardingScope
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.qualifier.named
import com.cytero.rolechat.R
import app.ui.binding.FragmentStepNotificationPermissionBinding

class NotificationPermissionFragment : Fragment(R.layout.fragment_step_notification_permission) {

    val viewBinding by viewBinding(FragmentStepNotificationPermissionBinding::bind)
    /**
     * Resolved once, on first access, from the onboarding scope (DependencyProvider's index 0).
     */
    private val viewModel: NotificationPermissionViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Uses the same scope id as DependencyProvider, with this fragment as the view model
        // owner.
        getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>()).getViewModel(owner = { ViewModelOwner.from(this) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = viewBinding
        val viewModel = viewModel

        // Using the view's lifecycle instead of the fragment's stops bound observers once the view
        // is destroyed, even while the fragment itself lives on.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.previewState = viewModel

        // clone must come first because it copies the current constraints of rootLayout; edits
        // made before it would be overwritten, and nothing changes on screen until applyTo.
        ConstraintSet().run {
            // Resize the step view inside the root layout
            clone(viewBinding.rootLayout)
            constrainHeight(viewBinding.stepFlow.id, px(20))
            // The weight only takes effect when stepFlow sits in a vertical chain.
            getConstraint(viewBinding.stepFlow.id).layout.verticalWeight = 1f
            applyTo(viewBinding.rootLayout)
        }

        viewBinding.composeView.setContent {
            OnBoardingScaffold {
                NotificationPermission()
            }
        }
    }

    companion object
}
