/*
 * Hosts the SwitchView composable as this fragment's whole view, returning a ComposeView instead
 * of inflating a layout.
 */
package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class OnboardingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext works here because onCreateView runs while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                SwitchView()
            }
        }
    }
}
