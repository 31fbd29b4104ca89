/*
 * Hosts the onboarding name step inside a fragment. Each onCreateView builds a fresh ComposeView
 * whose content is SetupFullNameContent, which receives this fragment.
 */
package app.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class NameStepFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            SetupFullNameContent(this@NameStepFragment)
        }
        return view
    }
}
