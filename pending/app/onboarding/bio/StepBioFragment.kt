/*
 * Fragment for the onboarding bio step. It binds its layout to StepBioViewModel and focuses the
 * input field, with the keyboard shown, on every resume. Bio input errors are sent to
 * ShowMessageLambda, which posts them through the parent onboarding view model.
 */
package app.onboarding.bio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics4.OnboardingViewModel
import app.textfield.bindErrorFlow
import app.textfield.setCollector
import app.ui.requestFocusAndShowKeyboard
import app.viewbinding.viewBinding
import com.cytero.rolechat.R
import com.cytero.rolechat.features.onboarding.databinding.FragmentStepBioBinding
import kotlinx.coroutines.launch

class StepBioFragment : Fragment(R.layout.fragment_step_bio) {
    /**
     * Resolved lazily, with the parent fragment passed as a dependency. It is public so
     * ShowMessageLambda can reach it.
     */
    val parentViewModel by lazy { diVm<OnboardingViewModel>(depsList = listOf(parentFragment)) }
    private val viewModel by lazy { diVm<StepBioViewModel>() }

    @Suppress("UNCHECKED_CAST")
    private val viewBinding by viewBinding(StepBioLambda(1) as (Fragment) -> FragmentStepBioBinding)

    companion object

    override fun onResume() {
        super.onResume()
        viewBinding.inputField.requestFocusAndShowKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // Show any errors as a notification
        viewModel.bioState.bindErrorFlow(viewBinding.inputField).setCollector { lifecycleScope.launch { ShowMessageLambda(this@StepBioFragment, it)() } }
    }
}
