package gems.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import shared.LazyInitializers
import shared.ScreenContent

class GemsPaywallFragment : Fragment() {

    /**
     * Resolved once on first access, under a lock. It is untyped, so callers cast it.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializers(this, 1))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The whole screen is Compose, hosted in a ComposeView built on this fragment's context.
        return ComposeView(context = requireContext()).apply {
            setContent(
                composableLambdaInstance(
                    125905018, true, ScreenContent(this@GemsPaywallFragment, 6)
                ) as @Composable () -> Unit
            )
        }
    }

    /**
     * Refreshes on every resume, not only on first creation, so returning to the screen reloads
     * state.
     */
    override fun onResume() {
        super.onResume()
        (viewModel as GemsPaywallViewModel).refresh()
    }
}
