/*
 * Hosts the paywall as Compose UI inside a Fragment. onCreateView first registers a back-press
 * callback and then returns a ComposeView that renders PaywallContent with the PaywallViewModel
 * supplied by Koin.
 */
package app.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.billing.model.DispatchingBackCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComposeFragment : Fragment() {

    /**
     * Created once for each fragment instance, so the same callback object is registered again
     * whenever the view is recreated.
     */
    private val backPressedCallback = DispatchingBackCallback(this, 1)

    private val viewModel: PaywallViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed, and the next onCreateView adds it again.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        return ComposeView(requireContext()).apply {
            setContent {
                PaywallContent(viewModel)
            }
        }
    }
}
