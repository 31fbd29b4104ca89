/*
 * Hosts a Compose screen in a fragment by returning a ComposeView as the fragment's view.
 */
package app.onboarding9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ui.screens.ComposeScreen

class ComposeHostFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Passes the fragment itself, so the screen can reach its host.
                ComposeScreen(fragment = this@ComposeHostFragment)
            }
        }
    }
}
