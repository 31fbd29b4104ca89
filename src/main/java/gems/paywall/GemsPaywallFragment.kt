package gems.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GemsPaywallFragment : Fragment() {

    /**
     * Resolved once on first access, under a lock.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<GemsPaywallViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The whole screen is Compose, hosted in a ComposeView built on this fragment's context.
        return ComposeView(context = requireContext()).apply {
            setContent { GemsPaywallScreen(viewModel as GemsPaywallViewModel) }
        }
    }

    /**
     * Checks on every resume, not only on first creation, so returning from the checkout page
     * checks the purchase that was started.
     */
    override fun onResume() {
        super.onResume()
        (viewModel as GemsPaywallViewModel).launchPurchaseCompletion()
    }
}
