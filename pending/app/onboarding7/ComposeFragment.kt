/*
 * Hosts a Compose screen inside a fragment. onCreateView builds a ComposeView on the fragment's
 * context and sets its content from ComposeScreenLambda, created with this fragment and 10.
 */
package app.onboarding7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ui.screens.ComposeScreenLambda

class ComposeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val context = requireContext()
        val view = ComposeView(context)
        view.setContent(ComposeScreenLambda(this, 10))
        return view
    }
}
