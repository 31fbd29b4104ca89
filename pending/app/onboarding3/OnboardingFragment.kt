/*
 * Fragment that shows the onboarding Compose UI inside a `ComposeView` built in code rather than
 * inflated, passing it the Koin-provided `OnboardingViewModel`.
 */
package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OnboardingFragment : Fragment() {
    /**
     * Resolved lazily and kept in the fragment's `ViewModelStore`, so it survives configuration
     * changes.
     */
    private val viewModel by viewModel<OnboardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // `requireContext()` throws if the fragment is detached, which cannot happen during
        // `onCreateView`.
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent {
            OnboardingContent(viewModel)
        }
        return composeView
    }
}
