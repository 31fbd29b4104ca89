/*
 * Hosts a full-screen Compose screen and sends one event to the shared BankAccountViewModel
 * shortly after the view exists. The arguments bundle is read lazily, so a missing key only fails
 * when a value is first read. CallViewModel gets its four constructor parameters from those lazy
 * values through Koin's parametersOf. The back callback is registered against the view lifecycle,
 * so it is detached whenever the view is destroyed.
 */
package app.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.billing.model.DispatchingBackCallback
import H7.CallEvent
import app.startup.BankAccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CallFragment : Fragment() {
    private val viewModel: BankAccountViewModel by viewModel()

    /**
     * Bundle.getLong returns 0 when the key is absent, so unlike the three values below a missing
     * user id does not throw.
     */
    private val userId by lazy { requireArguments().getLong("param_user_id") }
    private val avatarUrl by lazy {
        // checkNotNull throws IllegalStateException with this message on the first read if the
        // argument is absent; requireArguments throws earlier if the fragment has no arguments at
        // all.
        checkNotNull(requireArguments().getString("param_avatar_url")) { "param_avatar_url is required" }
    }
    private val userName by lazy {
        checkNotNull(requireArguments().getString("param_user_name")) { "param_user_name is required" }
    }
    private val voices by lazy {
        checkNotNull(requireArguments().getStringArrayList("param_user_voices")) { "param_user_voices is required" }
    }

    /**
     * The lambda runs only when the view model is first created, and it forces the four lazy
     * argument reads at that moment.
     */
    private val callViewModel: CallViewModel by viewModel {
        parametersOf(userId, avatarUrl, userName, voices)
    }

    private val backCallback = DispatchingBackCallback(this, 14)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the callback is removed on view destruction and added
        // again each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        return ComposeView(requireContext()).apply {
            setContent {
                app.ui.screens.OrgasmScreen(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coroutine is tied to the view lifecycle: if the view is destroyed within the 200 ms
        // delay, the event is never dispatched.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200L)
            viewModel.dispatch(CallEvent.ORGASM)
        }
    }
}
