/*
 * Hosts a Compose screen built from three fragment arguments, which are read lazily through
 * PromptArgumentLambda on first access. The view model is resolved lazily by DependencyResolver
 * with those three values as parameters, so arguments must be set before the view model is first
 * used. When the view is created, the fragment registers its back callback, attaches itself to the
 * view model's report component, then sets the Compose content.
 */
package app.welratro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import app.billing.model.DependencyResolver
import app.billing.model.DispatchingBackCallback
import app.proto.UiComposables
import com.cytero.rolechat.R
import P0.J_2
import u6.ContentHost
import ui.compose.SwitchContentLambda

class PromptFragment() : Fragment(R.layout.fragment_compose_view), ContentHost {

    /**
     * Throws on first access if the prompt argument is absent.
     */
    val prompt by lazy(PromptArgumentLambda(this, 1))

    val isCustomPrompt by lazy(PromptArgumentLambda(this, 0))

    val promptTag by lazy(PromptArgumentLambda(this, 2))

    private val viewModel: CreateWelraTroViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyResolver(this, PromptArgumentLambda(this, 3), 7)
    )

    override val contentView: ViewGroup
        get() = viewBinding.composeView

    private val viewBinding by UiComposables.viewBindingProperty(this, J_2(1, 1))

    private val onBackPressedCallback = DispatchingBackCallback(this,6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        viewModel.reportComponent.attach(this)
        viewBinding.composeView.setContent(composableLambdaInstance(1039032591, true, SwitchContentLambda(this,2)))
    }

    companion object {
        const val PROMPT_ARG = "prompt_arg"
        const val IS_CUSTOM_PROMPT_ARG = "is_custom_prompt_arg"
        const val PROMPT_TAG_ARG = "prompt_tag_arg"
    }
}
