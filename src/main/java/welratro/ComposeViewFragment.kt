/*
 * Fragment that hosts the avatar screen in the ComposeView of its layout and exposes that view as
 * its compose container. newInstance packs the screen arguments into a Bundle, and lazy
 * ArgumentReader providers read them back on first use. The view model is created through Koin
 * with parameters built from those providers. Once the view exists, the back callback is
 * registered for the view's lifecycle and the Compose content is set.
 */
package welratro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.billing.model.DispatchingBackCallback
import app.model.screen.ParcelableOrigin
import app.proto.UiComposables as SharedUtils2
import app.proto.viewBindingProperty
import app.ui.ContentHost
import com.cytero.rolechat.R
import com.cytero.rolechat.databinding.FragmentComposeViewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import ui.compose.FragmentComposeContent

/**
 * Fragment that shows the AI avatar screen inside a ComposeView.
 */
class ComposeViewFragment :
    Fragment(R.layout.fragment_compose_view),
    ContentHost {

    companion object {
        fun newInstance(
            prompt: String?,
            name: String?,
            profileId: Long?,
            botCreationEnabled: Boolean,
            screenSource: ParcelableOrigin,
        ): Fragment {
            val fragment = ComposeViewFragment()
            val arguments = bundleOf(
                "prompt_arg" to prompt,
                "name_arg" to name,
                "bot_creation_enabled_arg" to botCreationEnabled,
                "screen_source_arg" to screenSource
            )
            // A null id leaves the key out entirely, so the reader finds no entry rather than a
            // stored value.
            if (profileId != null) {
                arguments.putLong("profile_id_arg", profileId)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override val composeContainer: ViewGroup
        get() = viewBinding.composeView

    val promptProvider = lazy(ArgumentReader(this, 3))
    val nameProvider = lazy(ArgumentReader(this, 1))
    val botCreationEnabledProvider = lazy(ArgumentReader(this, 0))
    val screenSourceProvider = lazy(ArgumentReader(this, 4))
    val profileIdProvider = lazy(ArgumentReader(this, 2))

    private val backCallback = DispatchingBackCallback(this, 7)

    /**
     * NONE skips synchronisation, so the view model must first be read from the main thread only.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        getViewModel<WelraTroGenerationViewModel>(parameters = ArgumentReader(this, 5) as () -> ParametersHolder)
    }

    /**
     * The binding is made from the fragment's view through requireView, so reading it before the
     * view is created throws.
     */
    private val viewBinding: FragmentComposeViewBinding by SharedUtils2.viewBindingProperty(this, FragmentLambda(1, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        //PENDING the image's report (ReportDialogController, SaveDraftAction) is not in the build
        // (viewModel.value as WelraTroGenerationViewModel).reportComponent.attach(this)

        viewBinding.composeView.setContent(
            composableLambdaInstance(-197131694, true, FragmentComposeContent(this, 4)) as @Composable () -> Unit
        )
    }
}
