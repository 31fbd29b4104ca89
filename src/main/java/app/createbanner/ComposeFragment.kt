/*
 * Hosts Compose content in a fragment: onCreateView wraps a ComposeView that renders
 * ComposeContentLambda built with this fragment and 19.
 */
package app.createbanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.cards.ComposeContentLambda

class ComposeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Invokes the lambda directly with the current composer and 0, so it runs inside this
            // view's composition.
            setContent { ComposeContentLambda(this@ComposeFragment, 19).invoke(currentComposer, 0) }
        }
    }
}
