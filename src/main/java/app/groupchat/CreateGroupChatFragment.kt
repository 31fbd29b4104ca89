/*
 * Shows the group chat creation screen in a ComposeView, backed by a view model from Koin whose
 * parameters carry the profile id read from the arguments.
 */
package app.groupchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder

class CreateGroupChatFragment : Fragment() {

    /**
     * Computed on first access through the kind 0 provider, and requireArguments throws if the
     * fragment has no arguments.
     */
    val initialProfileId: Any? by lazy(ProfileIdProvider(this, 0))
    /**
     * Created once. Its parameters come from the kind 1 provider, which reads initialProfileId, so
     * the arguments must already be set.
     */
    val viewModel: GroupChatViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel { ProfileIdProvider(this, 1)() as ParametersHolder } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)
        // The screen content gets this fragment's viewModel.
        view.setContent { CreateGroupChatScreen(viewModel) }
        return view
    }
}
