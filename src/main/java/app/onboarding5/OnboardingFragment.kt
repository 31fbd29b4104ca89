/*
 * Shows the onboarding screen inside a fragment. It returns a ComposeView whose content hands a
 * Koin-provided OnboardingViewModel to ComposeHelpers.OnboardingScreenHost.
 */
package app.onboarding5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.compose.koinViewModel as viewModel
import app.ui.compose3.ComposeHelpers

class OnboardingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Using the fragment as the store owner scopes the view model to this fragment
                // rather than to its host activity.
                ComposeHelpers.OnboardingScreenHost(
                    viewModel<OnboardingViewModel>(viewModelStoreOwner = this@OnboardingFragment)
                )
            }
        }
    }
}
