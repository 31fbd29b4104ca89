/*
 * Fragment that hosts the Compose prompt editor and hands the saved prompt back to whoever opened
 * it. create stores the prompt in the arguments, the view model receives the formatted prompt, and
 * each prompt the view model emits becomes a fragment result on the activity's fragment manager,
 * followed by navigation back.
 */
package app.teltario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TeltaRioFragment : Fragment() {

    /**
     * Lazy, so the arguments are read on first access, after create has set them; empty if the key
     * is absent.
     */
    internal val promptArg: String by lazy {
        requireArguments().getString(ARG_PROMPT) ?: ""
    }
    internal val navigator: Lazy<ScreenNavigator> = inject()
    /**
     * Built on first access with the formatted prompt from PromptLambda variant 1, which reads
     * promptArg and so needs the arguments in place.
     */
    private val viewModel: TeltaRioViewModel by viewModel { parametersOf(PromptLambda(this, 1)()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { TeltaRioScreen(viewModel = viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and restarts if the
            // view is recreated. Because eventFlow is backed by a channel, each emitted prompt
            // reaches only one collector.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventFlow.collect { prompt ->
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "advanced_description_fragment_result",
                        bundleOf("prompt_result" to prompt),
                    )
                    // Back runs only after the result is set, so the listener receives the prompt
                    // before this screen leaves.
                    navigator.value.back()
                }
            }
        }
    }

    companion object {
        internal const val ARG_PROMPT = "prompt_arg"

        /**
         * The only provided way to set ARG_PROMPT; a fragment built without it would fail in
         * requireArguments.
         */
        fun create(prompt: String): TeltaRioFragment {
            return TeltaRioFragment().apply {
                arguments = bundleOf(
                    ARG_PROMPT to prompt,
                )
            }
        }
    }
}
