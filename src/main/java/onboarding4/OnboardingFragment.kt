/*
 * Hosts the gender-selection onboarding step as a Compose view inside a fragment. Koin creates the
 * view model lazily from the fragment arguments. The first read happens during composition, so
 * arguments must be set before then. The screen receives the view model's onboarding flag and
 * passes each chosen gender back to selectGender.
 */
package onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import onboarding2.KitchenChatTheme as OnboardingAppTheme

class OnboardingFragment : Fragment() {

    // The view model's one given value (its definition's parameter 0) is the flag the navigator's page hands this step.
    private val viewModel: OnboardingViewModel by viewModel { parametersOf(requireArguments().getBoolean("is_signed_in_arg")) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                OnboardingAppTheme {
                    GenderSelectionScreen(
                        showNewOnboarding = viewModel.showNewOnboarding,
                        onGenderSelected = viewModel::selectGender
                    )
                }
            }
        }
    }
}
