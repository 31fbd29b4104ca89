/*
 * Hosts the audio call screen in a ComposeView. Arguments are read lazily on first use, and the
 * view model is resolved lazily from them. The screen stays on while the fragment is resumed. Back
 * presses go through a dispatching callback tied to the view lifecycle. When the view is
 * destroyed, two view-model values are posted to the parent fragment manager under one result key.
 */
package app.audiocall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.billing.model.DependencyResolver
import app.billing.model.DispatchingBackCallback
import app.proto.SharedUtils2

class AudioCallFragment : Fragment() {

    val friendId = lazy(ArgumentReader(this, 1))

    val chatId = lazy(ArgumentReader(this, 0))

    val spendGemsOnSuccess = lazy(ArgumentReader(this, 2))

    /**
     * SYNCHRONIZED makes concurrent first accesses share one view model. Kind 3 builds its
     * parameters from the three lazies above, so resolving it forces all argument reads.
     */
    val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, ArgumentReader(this, 3), 15))

    val backPressCallback = DispatchingBackCallback(this, 13)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the callback is removed with the view and is added again
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )

        return ComposeView(requireContext()).apply {
            setContent {
                AudioCallScreen(
                    viewModel = viewModel.value as AudioCallViewModel
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        parentFragmentManager.a0(
            SharedUtils2.bundleOf(
                "call_duration_result_key" to (viewModel.value as AudioCallViewModel).isMutedFlow.value,
                "call_count_result_key" to (viewModel.value as AudioCallViewModel).micLevelFlow.value
            ),
            "audio_call_fragment_result_key"
        )
    }

    override fun onResume() {
        super.onResume()

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()

        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
