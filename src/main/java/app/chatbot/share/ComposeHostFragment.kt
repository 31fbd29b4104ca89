/*
 * Shows the chatbots Compose screen in a fragment, using a Koin-provided CustomBotsViewModel built
 * with the profile id argument.
 */
package app.chatbot.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.bots.CustomBotsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ComposeHostFragment : Fragment() {

    /** My bots of the profile in "profile_id_arg" (0 is the user's own). */
    val viewModel: CustomBotsViewModel by lazy {
        // This is resolved on first access. requireArguments throws if the fragment has no
        // arguments, and a missing key reads as 0.
        getViewModel<CustomBotsViewModel> { parametersOf(requireArguments().getLong("profile_id_arg")) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { ChatbotsScreen(viewModel) }
        }
    }
}
